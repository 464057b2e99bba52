// Binds the invented name app.habit.internal.sdk.SdkVersion: the Android SDK level kotlin-stdlib's JDK7PlatformImplementations reads reflectively (ReflectSdkVersion.sdkVersion), null off Android.
package app.habit.internal.sdk

object SdkVersion {
    @JvmField
    val version: Int? = try {
        Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
    } catch (e: Throwable) {
        null
    }
}
