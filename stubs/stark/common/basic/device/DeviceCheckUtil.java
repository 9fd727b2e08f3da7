// Stand-in for the maker's ad-fraud device check stark.common.basic.device.DeviceCheckUtil (not served by any registry): plain.
package stark.common.basic.device;

public class DeviceCheckUtil
{
    /** No device screening in this build. */
    public static boolean isRealUserDevice()
    {
        return true;
    }
}
