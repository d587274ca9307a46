/*
 * Building the server binds a loopback socket and starts a daemon thread that accepts connections.
 * Each connection gets its own thread, which reads the request, fetches or reuses the cached file,
 * and streams it back. getProxyUrl packs the remote URL into the path, and serve decodes it and
 * hashes it to find the file. Downloads of one file are serialized by a per-file lock, while
 * touching timestamps and trimming share the server's own monitor.
 */
package com.valtetra.denizbutik.libs.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Local HTTP server on 127.0.0.1 that serves remote files through a disk cache: the first request
 * for a URL downloads the whole file into the cache directory, every request is then answered from
 * that file (a "Range: bytes=N-" request gets the part from N). When the cache holds more than
 * maxCacheSize bytes or maxCacheFilesCount files, the least recently used files are deleted.
 */
public class HttpProxyCacheServer {

	/**
	 * Only the start offset is taken: "Range: bytes=1000-2000" yields 1000.
	 */
	private static final Pattern RANGE = Pattern.compile("^Range:\\s*bytes=(\\d+)-", Pattern.CASE_INSENSITIVE);

	private final File cacheDir;
	private final long maxCacheSize;
	private final int maxCacheFilesCount;
	private final ServerSocket serverSocket;
	/**
	 * Maps a cache file name to the object its download synchronizes on; the map is guarded by its
	 * own monitor.
	 */
	private final Map<String, Object> downloadLocks = new HashMap<>();

	private HttpProxyCacheServer(Builder builder) {
		cacheDir = builder.cacheDir;
		maxCacheSize = builder.maxCacheSize;
		maxCacheFilesCount = builder.maxCacheFilesCount;
		cacheDir.mkdirs();
		try {
			serverSocket = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
		} catch (IOException e) {
			throw new IllegalStateException("Cannot start the video cache server", e);
		}
		Thread acceptThread = new Thread(this::acceptConnections, "HttpProxyCacheServer");
		// As a daemon thread, the accept loop does not keep the process alive.
		acceptThread.setDaemon(true);
		acceptThread.start();
	}

	/**
	 * The local URL that serves the cached copy of url.
	 */
	public String getProxyUrl(String url) {
		// Uri.encode escapes slashes and colons, so the whole remote URL fits in one path segment.
		return "http://127.0.0.1:" + serverSocket.getLocalPort() + "/" + Uri.encode(url);
	}

	private void acceptConnections() {
		while (true) {
			try {
				Socket socket = serverSocket.accept();
				// One thread per connection, so a slow download does not hold up other requests.
				new Thread(() -> serve(socket)).start();
			} catch (IOException e) {
				// An accept failure, such as a closed socket, ends the loop and the thread.
				return;
			}
		}
	}

	private void serve(Socket socket) {
		try (Socket s = socket) {
			BufferedReader reader = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.US_ASCII));
			// "GET /<encoded url> HTTP/1.1"
			String requestLine = reader.readLine();
			long offset = 0;
			// Headers end at the first empty line. The last matching Range header wins, and if
			// there is none the offset stays 0.
			for (String line = reader.readLine(); line != null && !line.isEmpty(); line = reader.readLine()) {
				Matcher range = RANGE.matcher(line);
				if (range.find()) offset = Long.parseLong(range.group(1));
			}
			// The second token of the request line is the target; substring(1) drops the leading
			// slash. A null or malformed request line throws here, and the catch below absorbs it.
			File file = cachedFile(Uri.decode(requestLine.split(" ")[1].substring(1)));
			long length = file.length();
			// Offset 100 on a 1000-byte file answers 206 with "bytes 100-999/1000" and a
			// Content-Length of 900.
			String status = offset > 0
					? "206 Partial Content\r\nContent-Range: bytes " + offset + "-" + (length - 1) + "/" + length
					: "200 OK";
			OutputStream out = s.getOutputStream();
			out.write(("HTTP/1.1 " + status + "\r\nAccept-Ranges: bytes\r\nContent-Length: " + (length - offset)
					+ "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
			try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
				in.seek(offset);
				byte[] buffer = new byte[8192];
				for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
			}
		} catch (IOException | RuntimeException e) {
			// The player closed the connection, or the file could not be fetched: the connection is
			// closed and the player may ask again.
		}
	}

	private File cachedFile(String url) throws IOException {
		// The name is the MD5 hex of the URL, so one URL always maps to one file.
		File file = new File(cacheDir, md5(url));
		Object lock;
		// Creating the lock under the map's monitor makes concurrent requests for one URL share a
		// single lock.
		synchronized (downloadLocks) {
			lock = downloadLocks.get(file.getName());
			if (lock == null) {
				lock = new Object();
				downloadLocks.put(file.getName(), lock);
			}
		}
		// Only one thread downloads a given file; the others wait here and then find the file
		// present.
		synchronized (lock) {
			if (!file.exists()) {
				// Data goes into a .download file that is renamed once complete, so the final name
				// only ever holds a finished file.
				File download = new File(cacheDir, file.getName() + ".download");
				HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
				try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(download)) {
					byte[] buffer = new byte[8192];
					for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
				} finally {
					connection.disconnect();
				}
				if (!download.renameTo(file)) throw new IOException("Cannot save " + file);
			}
		}
		// The new timestamp marks the file as recently used, and holding the monitor keeps two
		// trims from interleaving.
		synchronized (this) {
			file.setLastModified(System.currentTimeMillis());
			trimCache();
		}
		return file;
	}

	/** Deletes the least recently used files beyond the size and count limits; the newest stays. */
	private void trimCache() {
		File[] files = cacheDir.listFiles();
		if (files == null) return;
		Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
		long size = 0;
		for (File file : files) size += file.length();
		// Stops before the last element, so the newest file survives. With a limit of 2 files and
		// 4 present, the two oldest are deleted.
		for (int i = 0; i < files.length - 1 && (size > maxCacheSize || files.length - i > maxCacheFilesCount); i++) {
			size -= files[i].length();
			files[i].delete();
		}
	}

	private static String md5(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
			// %032x pads with leading zeros, so every name is 32 hex characters.
			return String.format("%032x", new BigInteger(1, digest));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	public static final class Builder {

		private final File cacheDir;
		private long maxCacheSize = 512L * 1024 * 1024;
		private int maxCacheFilesCount = Integer.MAX_VALUE;

		public Builder(Context context) {
			// Cache files live in a video-cache folder under the app's cache directory.
			cacheDir = new File(context.getCacheDir(), "video-cache");
		}

		public Builder maxCacheSize(long maxCacheSize) {
			this.maxCacheSize = maxCacheSize;
			return this;
		}

		public Builder maxCacheFilesCount(int maxCacheFilesCount) {
			this.maxCacheFilesCount = maxCacheFilesCount;
			return this;
		}

		public HttpProxyCacheServer build() {
			return new HttpProxyCacheServer(this);
		}
	}
}
