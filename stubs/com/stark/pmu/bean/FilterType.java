// Stand-in for the maker's photo-movie UI module (com.stark.pmu): the movie filters.
package com.stark.pmu.bean;

public enum FilterType
{
    NONE, GRAY, SNOW, KUWAHARA, LUT1, LUT2, CAMEO, LUT3, LUT4, LUT5
}
