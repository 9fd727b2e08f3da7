// Stand-in for the maker's photo-movie UI module (com.stark.pmu): progress and result of a movie export.
package com.stark.pmu;

public interface MovieExportListener
{
    void onStart();

    void onProgress(int progress);

    void onCopyResult(String path, boolean success);
}
