/*
 * Tests FileService through its binder under Robolectric. Each test gets a fresh service whose
 * external files directory is the root that client paths such as "/a.txt" resolve under. A test
 * seeds files directly on disk with Make, sends one operation and then checks the reply or the
 * disk. Call asserts that the code was handled, Result rethrows a reported failure, Failure
 * expects an IllegalStateException and returns its message, and Listing sorts names so the tests
 * do not depend on listing order.
 */
package com.welmedex.fileservice.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import alretra.friendsclub.BuildConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FileServiceTest {
	private FileService _service;
	private IBinder _binder;
	private File _base;

	@Before
	public void setUp()
	{
		_service = Robolectric.buildService(FileService.class).create().get();
		_binder = _service.onBind(new Intent());
		// new File(_base, "/a.txt") resolves the leading-slash child under _base, so tests and
		// service paths name the same file.
		_base = _service.getExternalFilesDir(null);
	}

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
		// A false return would mean the code fell through to Binder's default handling.
		assertTrue(_binder.transact(code, data, reply, 0));
		return reply;
	}

	private Parcel Result(int code, Object... args) throws Exception
	{
		Parcel reply = Call(code, args);
		reply.readException();
		return reply;
	}

	/**
	 * Any other exception type, or no exception at all, fails the test instead of returning a
	 * message.
	 */
	private String Failure(int code, Object... args)
	{
		return assertThrows(IllegalStateException.class, () -> Result(code, args)).getMessage();
	}

	/**
	 * Arguments go out in the order path, recursive flag and filter; results are sorted before
	 * being compared with an ordered expected list.
	 */
	private List<String> Listing(int code, String path, int recursive, String filter) throws Exception
	{
		List<String> names = Result(code, path, recursive, filter).createStringArrayList();
		Collections.sort(names);
		return names;
	}

	private File Make(String path, String text) throws IOException
	{
		File file = new File(_base, path);
		// Creates missing parents, so nested paths such as "/dir/sub/b.txt" work on an empty root.
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		return file;
	}

	@Test
	public void manifestRegistersTheExportedService() throws Exception
	{
		assertEquals(BuildConfig.APPLICATION_ID, _service.getPackageName());
		ServiceInfo info = _service.getPackageManager().getServiceInfo(new ComponentName(_service, FileService.class), 0);
		assertTrue(info.exported);
	}

	@Test
	public void isValid() throws Exception
	{
		assertEquals(1, Call(FileServiceBinder.IS_VALID).readByte());
	}

	@Test
	public void unknownCodeIsLeftToBinder() throws Exception
	{
		// LAST_MODIFIED + 1 is the first code past the routing table, and empty Parcels are enough
		// because nothing is read.
		assertFalse(_binder.transact(FileServiceBinder.LAST_MODIFIED + 1, Parcel.obtain(), Parcel.obtain(), 0));
	}

	@Test
	public void fileExists() throws Exception
	{
		Make("/a.txt", "a");
		assertEquals(1, Call(FileServiceBinder.FILE_EXISTS, "/a.txt").readInt());
		assertEquals(0, Call(FileServiceBinder.FILE_EXISTS, "/b.txt").readInt());
	}

	@Test
	public void fileOpenReadsTheFile() throws Exception
	{
		Make("/a.txt", "hello");
		ParcelFileDescriptor pfd = ParcelFileDescriptor.CREATOR.createFromParcel(Result(FileServiceBinder.FILE_OPEN, "/a.txt"));
		try(FileInputStream in = new ParcelFileDescriptor.AutoCloseInputStream(pfd))
		{
			assertEquals("hello", new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
	}

	@Test
	public void fileCreateWritesThroughTheDescriptor() throws Exception
	{
		ParcelFileDescriptor pfd = ParcelFileDescriptor.CREATOR.createFromParcel(Result(FileServiceBinder.FILE_CREATE, "/new.txt"));
		try(FileOutputStream out = new ParcelFileDescriptor.AutoCloseOutputStream(pfd))
		{
			out.write("written".getBytes(StandardCharsets.UTF_8));
		}
		assertEquals("written", new String(Files.readAllBytes(new File(_base, "new.txt").toPath()), StandardCharsets.UTF_8));
	}

	@Test
	public void fileDeleteRemovesFilesAndFolderTrees() throws Exception
	{
		File file = Make("/a.txt", "a");
		File nested = Make("/dir/sub/b.txt", "b");
		Result(FileServiceBinder.FILE_DELETE, "/a.txt");
		Result(FileServiceBinder.FILE_DELETE, "/dir");
		// A missing path must not report a failure, since Result would rethrow it.
		Result(FileServiceBinder.FILE_DELETE, "/missing");
		assertFalse(file.exists());
		// The grandparent of b.txt is /dir, so this checks that the whole tree is gone.
		assertFalse(nested.getParentFile().getParentFile().exists());
	}

	@Test
	public void listFilesFlat() throws Exception
	{
		Make("/a.txt", "a");
		Make("/dir/b.txt", "b");
		// A flat listing leaves out /dir/b.txt, and names come back as root-relative paths with a
		// leading slash.
		assertEquals(Arrays.asList("/a.txt"), Listing(FileServiceBinder.LIST_FILES, "/", 0, null));
	}

	@Test
	public void listDirectoriesFlat() throws Exception
	{
		Make("/a.txt", "a");
		Make("/dir/sub/b.txt", "b");
		assertEquals(Arrays.asList("/dir"), Listing(FileServiceBinder.LIST_DIRECTORIES, "/", 0, null));
	}

	@Test
	public void directoryCreate() throws Exception
	{
		assertEquals(1, Result(FileServiceBinder.DIRECTORY_CREATE, "/dir").readInt());
		assertTrue(new File(_base, "dir").isDirectory());
	}

	@Test
	public void moveFile() throws Exception
	{
		File src = Make("/a.txt", "a");
		Result(FileServiceBinder.MOVE_FILE, "/a.txt", "/b.txt");
		assertFalse(src.exists());
		assertTrue(new File(_base, "b.txt").exists());
	}

	@Test
	public void lastModified() throws Exception
	{
		File file = Make("/a.txt", "a");
		// Guards against a file system that silently ignores the timestamp, which would make the
		// next comparison meaningless.
		assertTrue(file.setLastModified(1600000000000L));
		assertEquals(1600000000000L, Result(FileServiceBinder.LAST_MODIFIED, "/a.txt").readLong());
	}

	@Test
	public void errorsFailWithTheirMessage() throws Exception
	{
		Make("/dir/a.txt", "a");
		Make("/b.txt", "b");
		// Only this message and the two with paths below carry absolute paths; the other errors
		// are fixed strings.
		assertEquals(new File(_base, "dir") + " (Is a directory)", Failure(FileServiceBinder.FILE_OPEN, "/dir"));
		assertEquals("Path is directory!", Failure(FileServiceBinder.FILE_CREATE, "/dir"));
		assertEquals("File exists at path!", Failure(FileServiceBinder.DIRECTORY_CREATE, "/b.txt"));
		assertEquals("Source does not exist!", Failure(FileServiceBinder.MOVE_FILE, "/missing", "/c.txt"));
		assertEquals("Destination already exists!", Failure(FileServiceBinder.MOVE_FILE, "/b.txt", "/dir/a.txt"));
		assertEquals(new File(_base, "missing") + " does not exist!", Failure(FileServiceBinder.LAST_MODIFIED, "/missing"));
		assertEquals(new File(_base, "b.txt") + " is not directory", Failure(FileServiceBinder.LIST_FILES, "/b.txt", 0, null));
	}

	@Test
	public void filtersMatchFileEndingsAndFolderParts() throws Exception
	{
		Make("/a.txt", "a");
		Make("/a.txt.bak", "a");
		Make("/save1/x", "x");
		Make("/slots/y", "y");
		// ".txt" must match the end of the name, so a.txt.bak is dropped, while "save" below
		// matches part of a folder name, so save1 passes and slots does not.
		assertEquals(Arrays.asList("/a.txt"), Listing(FileServiceBinder.LIST_FILES, "/", 0, ".txt"));
		assertEquals(Arrays.asList("/save1"), Listing(FileServiceBinder.LIST_DIRECTORIES, "/", 0, "save"));
	}

	@Test
	public void recursiveListFilesEntersFoldersTheFilterRejects() throws Exception
	{
		Make("/a.txt", "a");
		Make("/sub/b.txt", "b");
		// sub fails the ".txt" filter yet is still searched, which is how /sub/b.txt appears.
		assertEquals(Arrays.asList("/a.txt", "/sub/b.txt"), Listing(FileServiceBinder.LIST_FILES, "/", 1, ".txt"));
	}

	@Test
	public void recursiveListDirectoriesEntersFoldersTheFilterRejects() throws Exception
	{
		new File(_base, "slots/save1").mkdirs();
		new File(_base, "saves").mkdirs();
		// slots fails the "save" filter but is still entered to reach save1.
		assertEquals(Arrays.asList("/saves", "/slots/save1"), Listing(FileServiceBinder.LIST_DIRECTORIES, "/", 1, "save"));
	}
}
