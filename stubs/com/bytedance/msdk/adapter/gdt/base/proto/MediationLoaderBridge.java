// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served by any registry): plain, only what AdAdapter touches.
package com.bytedance.msdk.adapter.gdt.base.proto;

/** The mediation side of an ad load: its bidding mode, and where the load result is reported. */
public class MediationLoaderBridge
{
    private final boolean mClientBidding;
    private final boolean mMultiBidding;

    public MediationLoaderBridge(boolean clientBidding, boolean multiBidding)
    {
        mClientBidding = clientBidding;
        mMultiBidding = multiBidding;
    }

    public boolean isClientBidding()
    {
        return mClientBidding;
    }

    public boolean isMultiBidding()
    {
        return mMultiBidding;
    }

    /** Plain: the mediation SDK takes the ad from here. */
    public void notifyAdSuccess(MediationBaseAdBridge ad, Object gmAd)
    {
    }

    /** Plain: the mediation SDK takes the failure from here. */
    public void notifyAdFailed(int code, String msg)
    {
    }
}
