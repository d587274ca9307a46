// Stand-in for com.readystatesoftware.chuck.ChuckInterceptor (Chuck HTTP inspector; the served build needs the pre-AndroidX support library).
package com.readystatesoftware.chuck;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Records each request that passes through, with its answer, in memory (the latest 100). */
public class ChuckInterceptor implements Interceptor {
  private static final int KEPT = 100;
  private static final List<String> RECORDS = new ArrayList<>();

  public ChuckInterceptor(Context context) {
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    long start = System.nanoTime();
    String line = request.method() + " " + request.url();
    try {
      Response response = chain.proceed(request);
      long ms = (System.nanoTime() - start) / 1_000_000;
      record(line + "\n  " + response.code() + " " + response.message() + ", " + ms + " ms");
      return response;
    } catch (IOException e) {
      record(line + "\n  failed: " + e);
      throw e;
    }
  }

  private static synchronized void record(String entry) {
    RECORDS.add(entry);
    if (RECORDS.size() > KEPT) {
      RECORDS.remove(0);
    }
  }

  /** The records, newest first. */
  static synchronized List<String> records() {
    List<String> newestFirst = new ArrayList<>(RECORDS);
    Collections.reverse(newestFirst);
    return newestFirst;
  }
}
