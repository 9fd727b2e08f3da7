package bean;

/**
 * One background track of the music album: its raw resource and shown name.
 */
public class MusicItem
{
    public int resId;
    public String name;

    /**
     * Values are stored as given; nothing checks resId or name.
     */
    public MusicItem(int resId, String name)
    {
        this.resId = resId;
        this.name = name;
    }
}
