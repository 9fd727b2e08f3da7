// Stand-in for the maker's picture-select module (com.stark.picselect): one picked media file.
package com.stark.picselect.entity;

import com.stark.picselect.constants.MediaType;

import java.io.Serializable;

public class SelectMediaEntity implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String path;
    /** Date added, in seconds. */
    private long dateAdded;
    /** Duration in milliseconds (videos). */
    private long duration;
    private MediaType.Type type;

    public String getPath()
    {
        return path;
    }

    public void setPath(String path)
    {
        this.path = path;
    }

    public long getDateAdded()
    {
        return dateAdded;
    }

    public void setDateAdded(long dateAdded)
    {
        this.dateAdded = dateAdded;
    }

    public long getDuration()
    {
        return duration;
    }

    public void setDuration(long duration)
    {
        this.duration = duration;
    }

    public MediaType.Type getType()
    {
        return type;
    }

    public void setType(MediaType.Type type)
    {
        this.type = type;
    }
}
