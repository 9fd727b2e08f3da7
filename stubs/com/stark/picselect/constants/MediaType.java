// Stand-in for the maker's picture-select module (com.stark.picselect): media kinds.
package com.stark.picselect.constants;

public class MediaType
{
    public enum Type
    {
        IMAGE, VIDEO
    }
}
