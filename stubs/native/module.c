/* Stand-in for the Unity engine's native library "module": it only has to load, so that
 * System.loadLibrary("module") in UnityPlayerActivity.onCreate succeeds on the JVM. */
int unity_module_stand_in(void) { return 0; }
