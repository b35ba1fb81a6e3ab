/*
 * Drives FileService the way a remote client would. It builds the service under Robolectric, takes
 * the IBinder from onBind and sends one transaction per operation code, printing each result. Call
 * packs the arguments and transacts, and Result also reads the exception header so that a reported
 * failure is rethrown. Write and Read take a ParcelFileDescriptor from the reply and stream text
 * through it. Later steps read what earlier steps wrote, so the order of the steps in Run matters.
 */
package com.welmedex.fileservice.example;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import com.welmedex.fileservice.server.FileService;
import com.welmedex.fileservice.server.FileServiceBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;

/** A client of FileService: binds it under Robolectric and calls each operation once through IBinder.transact. */
@RunWith(RobolectricTestRunner.class)
public class FileServiceExample {
	/**
	 * Set at the start of Run; every helper transacts on it, so no helper may run before that
	 * assignment.
	 */
	private IBinder _binder;

	@Test
	public void Run() throws Exception
	{
		_binder = Robolectric.buildService(FileService.class).create().get().onBind(new Intent());

		// Read through Call, with no readException, so the byte comes straight from the start of
		// the reply.
		System.out.println("IsValid: " + Call(FileServiceBinder.IS_VALID).readByte());
		System.out.println("DirectoryCreate /docs: " + Result(FileServiceBinder.DIRECTORY_CREATE, "/docs").readInt());
		Write("/docs/a.txt", "first file");
		Write("/docs/b.txt", "second file");
		System.out.println("FileOpen /docs/a.txt: " + Read("/docs/a.txt"));
		System.out.println("FileExists /docs/b.txt: " + Call(FileServiceBinder.FILE_EXISTS, "/docs/b.txt").readInt());
		// Arguments are path, recursive flag as an int and filter; a null filter falls to the else
		// branch and is written as a null string.
		System.out.println("ListFiles / recursive: " + Result(FileServiceBinder.LIST_FILES, "/", 1, null).createStringArrayList());
		System.out.println("ListDirectories / flat: " + Result(FileServiceBinder.LIST_DIRECTORIES, "/", 0, null).createStringArrayList());
		// The reply has no payload to print, but Result still rethrows a failed move before the
		// Read below.
		Result(FileServiceBinder.MOVE_FILE, "/docs/b.txt", "/docs/c.txt");
		System.out.println("MoveFile /docs/b.txt to /docs/c.txt, which reads: " + Read("/docs/c.txt"));
		System.out.println("LastModified /docs/c.txt: " + Result(FileServiceBinder.LAST_MODIFIED, "/docs/c.txt").readLong());
		Result(FileServiceBinder.FILE_DELETE, "/docs");
		System.out.println("FileDelete /docs, then FileExists /docs: " + Call(FileServiceBinder.FILE_EXISTS, "/docs").readInt());
	}

	/**
	 * Integers go out as ints and anything else is cast to String, so another type would throw
	 * ClassCastException; the transact return value is ignored here.
	 */
	private Parcel Call(int code, Object... args) throws Exception
	{
		Parcel data = Parcel.obtain();
		for(Object arg : args)
		{
			if(arg instanceof Integer)
			{
				data.writeInt((Integer)arg);
			}
			else
			{
				data.writeString((String)arg);
			}
		}
		Parcel reply = Parcel.obtain();
		_binder.transact(code, data, reply, 0);
		return reply;
	}

	private Parcel Result(int code, Object... args) throws Exception
	{
		Parcel reply = Call(code, args);
		reply.readException();
		return reply;
	}

	private void Write(String path, String text) throws Exception
	{
		// The descriptor is read from the reply just past the exception header;
		// AutoCloseOutputStream closes it when the try block ends.
		ParcelFileDescriptor pfd = ParcelFileDescriptor.CREATOR.createFromParcel(Result(FileServiceBinder.FILE_CREATE, path));
		try(OutputStream out = new ParcelFileDescriptor.AutoCloseOutputStream(pfd))
		{
			out.write(text.getBytes());
		}
		System.out.println("FileCreate " + path + ", wrote: " + text);
	}

	private String Read(String path) throws Exception
	{
		ParcelFileDescriptor pfd = ParcelFileDescriptor.CREATOR.createFromParcel(Result(FileServiceBinder.FILE_OPEN, path));
		try(BufferedReader in = new BufferedReader(new InputStreamReader(new ParcelFileDescriptor.AutoCloseInputStream(pfd))))
		{
			// Returns only the first line, or null for an empty file.
			return in.readLine();
		}
	}
}
