// Stand-in for net.sqlcipher.database.SupportFactory (SQLCipher for Android; the served build has only native libraries for Android, which the JVM can't load).
package net.sqlcipher.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

/**
 * Opens databases through the platform's SQLite, since SQLCipher's native library can't load
 * here: the passphrase goes unused and the file is not encrypted.
 */
public class SupportFactory implements SupportSQLiteOpenHelper.Factory {
  public SupportFactory(byte[] passphrase) {
  }

  @Override
  public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
    return new FrameworkSQLiteOpenHelperFactory().create(configuration);
  }
}
