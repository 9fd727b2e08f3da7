// Stand-in for the maker's photo-movie UI module (com.stark.pmu): one entry of a filter list.
package com.stark.pmu.bean;

public class FilterItem
{
    public int imgRes;
    public String name;
    public FilterType type;

    public FilterItem(int imgRes, String name, FilterType type)
    {
        this.imgRes = imgRes;
        this.name = name;
        this.type = type;
    }

    /** The filter the renderer applies for this entry. */
    public FilterType initFilter()
    {
        return type;
    }
}
