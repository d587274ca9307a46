// Stand-in for net.sqlcipher.database.SQLiteDatabase (SQLCipher for Android; the served build has only native libraries for Android, which the JVM can't load).
package net.sqlcipher.database;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class SQLiteDatabase {
  private SQLiteDatabase() {
  }

  /** The passphrase's UTF-8 bytes. */
  public static byte[] getBytes(char[] passphrase) {
    ByteBuffer bytes = StandardCharsets.UTF_8.encode(CharBuffer.wrap(passphrase));
    return Arrays.copyOf(bytes.array(), bytes.limit());
  }
}
