/*
 * Routes incoming binder transactions to FileService by code, handing each handler the same data
 * and reply Parcels so that it can read its own arguments and write its own results. The codes are
 * consecutive offsets from FIRST_CALL_TRANSACTION, and clients must send these same constants.
 * Codes outside the table go to Binder's default handling, which the tests expect to return false.
 */
package com.welmedex.fileservice.server;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class FileServiceBinder extends Binder {
	/**
	 * LAST_MODIFIED is the highest offset, so LAST_MODIFIED + 1 is the first unrouted code; any
	 * new code needs an unused offset.
	 */
	public static final int IS_VALID = IBinder.FIRST_CALL_TRANSACTION;
	public static final int FILE_EXISTS = IBinder.FIRST_CALL_TRANSACTION + 1;
	public static final int FILE_OPEN = IBinder.FIRST_CALL_TRANSACTION + 2;
	public static final int FILE_CREATE = IBinder.FIRST_CALL_TRANSACTION + 3;
	public static final int FILE_DELETE = IBinder.FIRST_CALL_TRANSACTION + 4;
	public static final int LIST_FILES = IBinder.FIRST_CALL_TRANSACTION + 5;
	public static final int LIST_DIRECTORIES = IBinder.FIRST_CALL_TRANSACTION + 6;
	public static final int DIRECTORY_CREATE = IBinder.FIRST_CALL_TRANSACTION + 7;
	public static final int MOVE_FILE = IBinder.FIRST_CALL_TRANSACTION + 8;
	public static final int LAST_MODIFIED = IBinder.FIRST_CALL_TRANSACTION + 9;

	/**
	 * Set once in the constructor and shared by every transaction.
	 */
	private final FileService _service;

	public FileServiceBinder(FileService service)
	{
		_service = service;
	}

	/**
	 * Known codes return true whatever the outcome, because failures reach the caller inside
	 * reply, where readException rethrows them, and not through the return value.
	 */
	@Override
	protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
	{
		switch(code)
		{
			case IS_VALID: _service.IsValid(data, reply); return true;
			case FILE_EXISTS: _service.FileExists(data, reply); return true;
			case FILE_OPEN: _service.FileOpen(data, reply); return true;
			case FILE_CREATE: _service.FileCreate(data, reply); return true;
			case FILE_DELETE: _service.FileDelete(data, reply); return true;
			case LIST_FILES: _service.ListFiles(data, reply); return true;
			case LIST_DIRECTORIES: _service.ListDirectories(data, reply); return true;
			case DIRECTORY_CREATE: _service.DirectoryCreate(data, reply); return true;
			case MOVE_FILE: _service.MoveFile(data, reply); return true;
			case LAST_MODIFIED: _service.LastModified(data, reply); return true;
			default: return super.onTransact(code, data, reply, flags);
		}
	}
}
