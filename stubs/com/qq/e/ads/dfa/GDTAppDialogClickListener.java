// Stand-in for the Tencent GDT ad SDK (com.qq.e, not served by any registry): plain, only what AdAdapter touches.
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener
{
    void onButtonClick(int which);
}
