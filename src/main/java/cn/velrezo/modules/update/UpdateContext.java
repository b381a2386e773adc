package cn.velrezo.modules.update;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import io.sigpipe.jbsdiff.Patch;

import org.apache.commons.compress.utils.IOUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The hot-update state, kept in the app's own storage: which downloaded update is current, the one
 * before it, and whether the current one has started well. Each update is a folder of
 * downloadRootDir named by its hash.
 */
public class UpdateContext {
  static final String BUNDLE = "index.android.bundle";
  private static final String PATCH = BUNDLE + ".patch";
  private static final String COPIES = "__copies";

  private static boolean usingBundleUrl;

  private final Context context;
  private final File rootDir;
  private final SharedPreferences prefs;

  public UpdateContext(Context context) {
    this.context = context;
    this.rootDir = new File(context.getFilesDir(), "_update");
    this.prefs = context.getSharedPreferences("update", Context.MODE_PRIVATE);
  }

  /** The bundle the host loads at start: the current update's, or defaultAssetsUrl. */
  public static String getBundleUrl(Context context, String defaultAssetsUrl) {
    return new UpdateContext(context).getBundleUrl(defaultAssetsUrl);
  }

  public static boolean isUsingBundleUrl() {
    return usingBundleUrl;
  }

  public String getBundleUrl(String defaultAssetsUrl) {
    // Updates are made for one native build: a new build forgets them all.
    String build = getPackageVersion() + "/" + getBuildTime();
    if (!build.equals(prefs.getString("build", null))) {
      prefs.edit().clear().putString("build", build).commit();
      deleteDir(rootDir);
    }
    String current = getKv("currentVersion");
    if (current != null && isFirstTime()) {
      if (prefs.getBoolean("firstLoadTried", false)) {
        // The update's first start never reached markSuccess: go back to the one before it.
        prefs.edit()
          .putString("rolledBackVersion", current)
          .putString("currentVersion", getKv("lastVersion"))
          .remove("lastVersion")
          .putBoolean("firstTime", false)
          .commit();
        current = getKv("currentVersion");
      } else {
        prefs.edit().putBoolean("firstLoadTried", true).commit();
      }
    }
    File bundle = current == null ? null : new File(new File(rootDir, current), BUNDLE);
    usingBundleUrl = bundle != null && bundle.isFile();
    return usingBundleUrl ? bundle.getAbsolutePath() : defaultAssetsUrl;
  }

  public File getRootDir() {
    return rootDir;
  }

  public String getPackageVersion() {
    return packageInfo().versionName;
  }

  public String getBuildTime() {
    return String.valueOf(packageInfo().lastUpdateTime);
  }

  public boolean isFirstTime() {
    return prefs.getBoolean("firstTime", false);
  }

  public String getKv(String key) {
    return prefs.getString(key, null);
  }

  public void setKv(String key, String value) {
    prefs.edit().putString(key, value).commit();
  }

  /** The downloaded update becomes current at the next start, which is its first. */
  public void switchVersion(String hash) {
    String current = getKv("currentVersion");
    SharedPreferences.Editor editor = prefs.edit()
      .putString("currentVersion", hash)
      .putBoolean("firstTime", true)
      .putBoolean("firstLoadTried", false);
    if (current != null && !current.equals(hash)) {
      editor.putString("lastVersion", current);
    }
    editor.commit();
  }

  /** The current update started well: keep it and the one before it, delete the others. */
  public void markSuccess() {
    prefs.edit().putBoolean("firstTime", false).putBoolean("firstLoadTried", false)
      .remove("rolledBackVersion").commit();
    String current = getKv("currentVersion");
    String last = getKv("lastVersion");
    File[] dirs = rootDir.listFiles(File::isDirectory);
    if (dirs != null) {
      for (File dir : dirs) {
        if (!dir.getName().equals(current) && !dir.getName().equals(last)) {
          deleteDir(dir);
        }
      }
    }
  }

  public void downloadFullUpdate(String url, String hash) throws Exception {
    unpack(url, hash, null);
  }

  public void downloadPatchFromPpk(String url, String hash, String originHash) throws Exception {
    File origin = new File(rootDir, originHash);
    unpack(url, hash, name -> new FileInputStream(new File(origin, name)));
  }

  public void downloadPatchFromPackage(String url, String hash) throws Exception {
    unpack(url, hash, name -> context.getAssets().open(name));
  }

  private interface Origin {
    InputStream open(String name) throws IOException;
  }

  /**
   * Unpacks the archive at url into rootDir/hash. Against an origin, __copies lists the files
   * copied from it unchanged and index.android.bundle.patch patches its bundle; the other entries
   * are new files. Nothing is left behind when any step fails.
   */
  private void unpack(String url, String hash, Origin origin) throws Exception {
    File archive = new File(rootDir, hash + ".ppk");
    File tmp = new File(rootDir, hash + ".tmp");
    try {
      download(url, archive);
      try (ZipInputStream zip = new ZipInputStream(new FileInputStream(archive))) {
        for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
          if (entry.isDirectory()) {
            continue;
          }
          byte[] data = IOUtils.toByteArray(zip);
          if (origin != null && entry.getName().equals(PATCH)) {
            ByteArrayOutputStream patched = new ByteArrayOutputStream();
            try (InputStream in = origin.open(BUNDLE)) {
              Patch.patch(IOUtils.toByteArray(in), data, patched);
            }
            write(new File(tmp, BUNDLE), patched.toByteArray());
          } else if (origin != null && entry.getName().equals(COPIES)) {
            for (String name : new String(data, StandardCharsets.UTF_8).split("\n")) {
              if (!name.isEmpty()) {
                try (InputStream in = origin.open(name)) {
                  write(new File(tmp, name), IOUtils.toByteArray(in));
                }
              }
            }
          } else {
            write(new File(tmp, entry.getName()), data);
          }
        }
      }
      if (!new File(tmp, BUNDLE).isFile()) {
        throw new IOException("The update archive has no " + BUNDLE);
      }
      File dir = new File(rootDir, hash);
      deleteDir(dir);
      if (!tmp.renameTo(dir)) {
        throw new IOException("Cannot move the update into " + dir);
      }
    } finally {
      archive.delete();
      deleteDir(tmp);
    }
  }

  /** Downloads url into file, failing on any answer but 200. */
  static void download(String url, File file) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    try {
      if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
        throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
      }
      file.getParentFile().mkdirs();
      try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
        IOUtils.copy(in, out);
      }
    } finally {
      connection.disconnect();
    }
  }

  private static void write(File file, byte[] data) throws IOException {
    file.getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(file)) {
      out.write(data);
    }
  }

  private static void deleteDir(File file) {
    File[] children = file.listFiles();
    if (children != null) {
      for (File child : children) {
        deleteDir(child);
      }
    }
    file.delete();
  }

  private PackageInfo packageInfo() {
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }
}
