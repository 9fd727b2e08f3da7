package bean;

import com.stark.photomovie.PhotoMovieFactory;

/**
 * One transition entry of the music album: its label, icon and the movie type it applies.
 */
public class PhotoMovieItem
{
    public String title;
    public int iconRes;
    public PhotoMovieFactory.PhotoMovieType movieType;

    /**
     * Values are stored as given; a null title or movieType is not rejected here.
     */
    public PhotoMovieItem(String title, int iconRes, PhotoMovieFactory.PhotoMovieType movieType)
    {
        this.title = title;
        this.iconRes = iconRes;
        this.movieType = movieType;
    }
}
