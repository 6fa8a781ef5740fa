/*
 * Holds one public, mutable static flag, false by default, that is read and written directly.
 */
package pushsdk.client.common.utils.misc;

public class BuildSettings {
    /** When set, the system push service is not looked for. */
    public static boolean skipSystemService = false;
}
