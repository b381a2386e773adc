package cn.velrezo.modules.update

import android.content.Intent
import com.elvaren.TestPromise
import com.elvaren.module
import com.elvaren.reactHost
import com.elvaren.startApp
import com.facebook.react.bridge.JavaOnlyMap
import com.sun.net.httpserver.HttpServer
import io.sigpipe.jbsdiff.Diff
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class PushyModuleTest {
  private val builtin = "assets://index.android.bundle"
  private val app = RuntimeEnvironment.getApplication()
  private val files = HashMap<String, ByteArray>()
  private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
  private lateinit var pushy: PushyModule

  @Before
  fun start() {
    server.createContext("/") { exchange ->
      val body = files[exchange.requestURI.path]
      exchange.sendResponseHeaders(if (body == null) 404 else 200, if (body == null) -1 else body.size.toLong())
      body?.let { exchange.responseBody.write(it) }
      exchange.close()
    }
    server.start()
    startApp()
    pushy = module("Pushy")
  }

  @After
  fun stop() = server.stop(0)

  private fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

  private fun zip(vararg entries: Pair<String, ByteArray>): ByteArray {
    val out = ByteArrayOutputStream()
    ZipOutputStream(out).use { zip ->
      for ((name, data) in entries) {
        zip.putNextEntry(ZipEntry(name))
        zip.write(data)
      }
    }
    return out.toByteArray()
  }

  private fun diff(old: ByteArray, new: ByteArray) = ByteArrayOutputStream().also { Diff.diff(old, new, it) }.toByteArray()

  private fun call(method: (JavaOnlyMap, TestPromise) -> Unit, vararg params: Pair<String, String>): TestPromise {
    val promise = TestPromise()
    method(JavaOnlyMap().apply { params.forEach { putString(it.first, it.second) } }, promise)
    assertTrue(promise.settled)
    return promise
  }

  /** Downloads a full update whose bundle is [bundle] and switches to it. */
  private fun update(hash: String, bundle: String) {
    files["/$hash"] = zip("index.android.bundle" to bundle.toByteArray(), "img/logo.png" to byteArrayOf(1, 2))
    assertNull(call(pushy::downloadFullUpdate, "updateUrl" to url("/$hash"), "hash" to hash).code)
    call(pushy::setNeedUpdate, "hash" to hash)
  }

  private fun dir(hash: String) = File(pushy.getConstants()!!["downloadRootDir"] as String, hash)

  @Test
  fun fullUpdateLoadsAtNextStartAsFirstTime() {
    update("h1", "v1")
    assertEquals(File(dir("h1"), "index.android.bundle").path, UpdateContext.getBundleUrl(app, builtin))
    val constants = pushy.getConstants()!!
    assertEquals("h1", constants["currentVersion"])
    assertEquals(true, constants["isFirstTime"])
    assertEquals(true, constants["isUsingBundleUrl"])
  }

  @Test
  fun startWithoutMarkSuccessRollsBackToTheUpdateBefore() {
    update("h1", "v1")
    UpdateContext.getBundleUrl(app, builtin)
    call({ _, p -> pushy.markSuccess(p) })
    assertTrue(UpdateContext.getBundleUrl(app, builtin).endsWith("h1/index.android.bundle"))

    update("h2", "v2")
    UpdateContext.getBundleUrl(app, builtin)
    assertTrue(UpdateContext.getBundleUrl(app, builtin).endsWith("h1/index.android.bundle"))
    assertEquals("h2", pushy.getConstants()!!["rolledBackVersion"])
    assertEquals(false, pushy.getConstants()!!["isFirstTime"])
  }

  @Test
  fun patchesRebuildTheTargetFromAnUpdateAndFromTheApk() {
    update("h1", "console.log('v1')")
    val apkBundle = app.assets.open("index.android.bundle").readBytes()
    val target = "console.log('v2')".toByteArray()
    files["/ppk"] = zip(
      "index.android.bundle.patch" to diff("console.log('v1')".toByteArray(), target),
      "__copies" to "img/logo.png\n".toByteArray(), "new.txt" to byteArrayOf(7))
    files["/apk"] = zip("index.android.bundle.patch" to diff(apkBundle, target))

    call(pushy::downloadPatchFromPpk, "updateUrl" to url("/ppk"), "hash" to "h2", "originHash" to "h1")
    assertTrue(File(dir("h2"), "index.android.bundle").readBytes().contentEquals(target))
    assertTrue(File(dir("h2"), "img/logo.png").readBytes().contentEquals(byteArrayOf(1, 2)))
    assertTrue(File(dir("h2"), "new.txt").readBytes().contentEquals(byteArrayOf(7)))

    call(pushy::downloadPatchFromPackage, "updateUrl" to url("/apk"), "hash" to "h3")
    assertTrue(File(dir("h3"), "index.android.bundle").readBytes().contentEquals(target))
  }

  @Test
  fun failedDownloadsRejectAndLeaveNothingBehind() {
    assertEquals("ERROR_UPDATE", call(pushy::downloadFullUpdate, "updateUrl" to url("/missing"), "hash" to "h1").code)
    files["/broken"] = "not a zip".toByteArray()
    assertEquals("ERROR_UPDATE", call(pushy::downloadFullUpdate, "updateUrl" to url("/broken"), "hash" to "h1").code)
    assertEquals("ERROR_UPDATE", call(pushy::downloadFullUpdate, "hash" to "h1").code)
    assertTrue(dir("").list().isNullOrEmpty())
  }

  @Test
  fun apkDownloadOpensTheInstallerOnAContentUri() {
    files["/app.apk"] = byteArrayOf(0x50, 0x4b)
    val target = File(dir(""), "app.apk").path
    assertNull(call(pushy::downloadAndInstallApk, "url" to url("/app.apk"), "hash" to "a1", "target" to target).code)
    val intent = shadowOf(app).nextStartedActivity
    assertEquals(Intent.ACTION_VIEW, intent.action)
    assertEquals("content", intent.data!!.scheme)
  }

  @Test
  fun hashInfoAndConstantsComeBackAsStored() {
    update("h1", "v1")
    call({ _, p -> pushy.setLocalHashInfo("h1", "{\"name\":\"1.1\"}", p) })
    call({ _, p -> pushy.setUuid("u-1", p) })
    assertEquals("{\"name\":\"1.1\"}", call({ _, p -> pushy.getLocalHashInfo("h1", p) }).value)
    val constants = pushy.getConstants()!!
    assertEquals(9, constants.size)
    assertEquals("{\"name\":\"1.1\"}", constants["currentVersionInfo"])
    assertEquals("u-1", constants["uuid"])
    assertEquals("1.0", constants["packageVersion"])
  }

  @Test
  fun reloadUpdateMakesTheHostLoadTheNewBundle() {
    files["/h1"] = zip("index.android.bundle" to "v1".toByteArray())
    call(pushy::downloadFullUpdate, "updateUrl" to url("/h1"), "hash" to "h1")
    call(pushy::reloadUpdate, "hash" to "h1")
    assertEquals(File(dir("h1"), "index.android.bundle").path, reactHost().jsBundleFilePath)
    assertNotSame(pushy, module<PushyModule>("Pushy"))
    assertFalse(reactHost().currentReactContext == null)
  }
}
