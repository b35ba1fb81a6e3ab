/*
 * Answers file-system requests from a bound client, resolving each requested path under a base
 * directory chosen once in onCreate. Each public handler reads its arguments from the data parcel
 * in a fixed order and writes its result to the reply parcel, usually a no-exception header
 * followed by the value, or an exception instead. Listings return paths relative to the base
 * directory, and open or create requests return a read-write file descriptor.
 */
package com.welmedex.fileservice.server;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

public class FileService extends Service {
	private static final String TAG = "FileService"; 
	private String _basePath;
	private IBinder _binder;

	@Override
	public void onCreate()
	{
		super.onCreate();
		// External app storage can be unavailable, in which case getExternalFilesDir returns null;
		// the internal files directory is the fallback.
		File filesDir = getExternalFilesDir(null);
		if(filesDir == null)
		{
			filesDir = getFilesDir();
		}		
		
		_basePath = filesDir.getPath(); 
		_binder = new FileServiceBinder(this);
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();		
	}

	@Override
	public IBinder onBind(Intent i)
	{
		return _binder;
	}

	@Override
	public boolean onUnbind(Intent intent)
	{
		return false;
	}

	private String GetFullPath(Parcel data)
	{
		String path = data.readString();
		return _basePath + path;
	}

	/**
	 * Writes a bare byte with no exception header, so the client must read it directly.
	 */
	public void IsValid(Parcel data, Parcel reply)
	{ 
		if(_basePath != null)
		{ 
			reply.writeByte((byte)1);
		}
		else
		{ 
			reply.writeByte((byte)0);
		}
	}

	/**
	 * Parcel.writeException only carries a fixed set of runtime exception types, so an IOException
	 * is rewrapped as IllegalStateException with the same message.
	 */
	private void WriteException(Parcel reply, Exception e)
	{
		reply.writeException(e instanceof IOException ? new IllegalStateException(e.getMessage()) : e);
	}

	/**
	 * The client string is appended with no separator, so it must begin with one; for example,
	 * base "/x/files" and "/a.txt" give "/x/files/a.txt". Each call consumes the next string in
	 * the parcel.
	 */
	private File GetFile(Parcel data)
	{
		String path = data.readString();
		return new File(_basePath + path);
	}
	private void WriteDescriptor(File file, Parcel reply) throws FileNotFoundException 
	{
		// Without a create or truncate mode, a missing file makes open throw
		// FileNotFoundException.
		ParcelFileDescriptor pfd = ParcelFileDescriptor.open(file,ParcelFileDescriptor.MODE_READ_WRITE);
		reply.writeNoException();
		// The return-value flag lets ParcelFileDescriptor close its local copy once it has been
		// written into the reply.
		pfd.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
	}

	public void FileExists(Parcel data, Parcel reply)
	{
		File file = GetFile(data);
		// Like IsValid, this writes its result with no exception header.
		reply.writeInt(file.exists() ? 1 : 0);
	}

	public void FileOpen(Parcel data, Parcel reply)
	{ 
		try
		{
			WriteDescriptor(GetFile(data), reply);
		}
		catch (IOException e)
		{
			WriteException(reply, e); 
		}
	}

	public void FileCreate(Parcel data, Parcel reply) 
	{ 
		try
		{
			File file = GetFile(data); 
			if(file.isDirectory())
			{
				throw new IOException("Path is directory!");
			}
			// If the file already exists, createNewFile returns false, and that file is opened
			// unchanged.
			file.createNewFile();
			WriteDescriptor(file, reply);	
		}
		catch (IOException e)
		{
			WriteException(reply, e); 
		} 
	}

	public void FileDelete(Parcel data, Parcel reply)
	{
		try
		{
			File file = GetFile(data); 
			// A missing path counts as a successful delete.
			if(!file.exists())
			{
				reply.writeNoException();  
				return; 
			}

			deleteDirectoryRecursion(file);
			reply.writeNoException(); 
		}
		catch (Exception e)
		{
			WriteException(reply, e); 
		} 
	}  

	private void GetFiles(File parentDir, FileFilter filter, ArrayList<String> foundFiles)
	{ 
		File[] entries = parentDir.listFiles();

		if(entries == null) return;

		for (File entry : entries)
		{        	
			// The filter applies only to files, and every subdirectory is descended regardless of
			// its name.
			if (!entry.isDirectory())
			{
				if (filter == null || filter.accept(entry))
				{
					// Strips the base prefix; for example, base "/x/files" and
					// "/x/files/docs/a.txt" give "/docs/a.txt".
					String relPath = entry.toString().substring(_basePath.length()); 
					foundFiles.add(relPath);
				}
			}
			else
			{
				GetFiles(entry, filter, foundFiles);
			}
		}	
	}

	public void ListFiles(Parcel data, Parcel reply) 
	{
		try{
			File dir = GetFile(data);
			ArrayList<String> foundFiles = new ArrayList<String>();
			if(!dir.isDirectory()){
				throw new IOException(dir.getPath() + " is not directory");
			}
			// The client must write the path, the recursive flag and the filter string in this
			// order.
			boolean recursive = data.readInt() != 0;
			String filterString = data.readString();

			FileFilter fileFilter = null;
			if(filterString != null){
				// Keeps names that end with the filter, such as ".txt".
				fileFilter = (pathname) -> {return pathname.getName().endsWith(filterString);};
			}

			if(recursive){
				GetFiles(dir, fileFilter, foundFiles);
			}
			else{
				File[] files = dir.listFiles(fileFilter);
				for (File theFile : files) {
					if(theFile.isFile())
					{
						foundFiles.add(theFile.toString().substring(_basePath.length()));
					}
				}
			}

			reply.writeNoException();
			reply.writeStringList(foundFiles);
		}
		catch (Exception e)
		{
			WriteException(reply, e); 
		} 
	}   

	private void GetFolders(File parentDir, FileFilter filter, ArrayList<String> foundFolders)
	{ 
		File[] entries = parentDir.listFiles();

		if(entries == null) return;

		for (File entry : entries)
		{        	
			if (entry.isDirectory())
			{
				if (filter == null || filter.accept(entry))
				{
					String relPath = entry.toString().substring(_basePath.length()); 
					foundFolders.add(relPath); 
				}
				// Descent continues even when this folder fails the filter, so matching subfolders
				// of a non-matching parent are still found.
				GetFolders(entry, filter, foundFolders);
			}
		}	
	}

	public void ListDirectories(Parcel data, Parcel reply) 
	{
		try
		{
			File dir = GetFile(data);
			ArrayList<String> foundFolders = new ArrayList<String>();
			if(!dir.isDirectory())
			{
				throw new IOException(dir.getPath() + " is not directory");
			}
			boolean recursive = data.readInt() != 0;
			String filterString = data.readString();

			FileFilter fileFilter = null;
			if(filterString != null){
				// Unlike the file listing, this is a substring match anywhere in the name.
				fileFilter = (pathname) -> {return pathname.getName().contains(filterString);};
			}

			if(recursive){
				GetFolders(dir, fileFilter, foundFolders);
			}
			else{
				File[] files = dir.listFiles(fileFilter);
				for (File theFile : files) {
					if(theFile.isDirectory())
					{ 
						foundFolders.add(theFile.toString().substring(_basePath.length()));
					}
				}
			}

			reply.writeNoException();
			reply.writeStringList(foundFolders);
		}
		catch(Exception e)
		{
			WriteException(reply, e);
		}
	}

	private void deleteDirectoryRecursion(File file) throws IOException 
	{
		// Children are removed first because File.delete fails on a non-empty directory; the first
		// failure aborts, and entries already deleted stay deleted.
		if (file.isDirectory())
		{
			File[] entries = file.listFiles(); 
			if (entries != null)
			{
				for (File entry : entries)
				{
					deleteDirectoryRecursion(entry);
				}
			}
		}
		if (!file.delete())
		{
			throw new IOException("Failed to delete " + file);
		}
	}

	public void DirectoryCreate(Parcel data, Parcel reply)
	{
		try
		{
			File file = GetFile(data);
			if(!file.exists())
			{
				// mkdir creates only the last path element, so it yields 0 when the parent is
				// missing.
				boolean created = file.mkdir(); 
				reply.writeNoException();
				reply.writeInt(created ? 1 : 0);
			}
			else
			{
				if(file.isFile()){
					reply.writeException(new IllegalStateException("File exists at path!"));
				}
			}
		}
		catch (Exception e)
		{
			WriteException(reply, e); 
		}
	}

	public void MoveFile(Parcel data, Parcel reply) 
	{		
		try
		{
			File src = GetFile(data); 
			if(!src.exists())
			{
				reply.writeException(new IllegalStateException("Source does not exist!"));
				return;
			}
			
			// The destination is the second string in the parcel, read only after the source has
			// been checked.
			File dest = GetFile(data);
			if(dest.exists())
			{
				reply.writeException(new IllegalStateException("Destination already exists!"));
				return;
			}
			
			// renameTo can fail for reasons such as crossing file systems, and that failure is
			// reported only through its false result.
			if (!src.renameTo(dest)) {
				reply.writeException(new IllegalStateException("Rename failed from " +  src.toString() + " to " + dest.toString()));
				return;
			}
			
			reply.writeNoException();		
		}
		catch (Exception e)
		{
			WriteException(reply, e); 
		} 		
	}

	public void LastModified(Parcel data, Parcel reply) 
	{		
		try
		{
			File src = GetFile(data); 
			
			if(!src.exists())
			{
				reply.writeException(new IllegalStateException(src + " does not exist!"));
				return;
			}
			
			// The value is in milliseconds since the epoch.
			long result = src.lastModified();
			reply.writeNoException();		
			reply.writeLong(result);		
		}
		catch (Exception e)
		{
			WriteException(reply, e); 
		} 		
	}
}
