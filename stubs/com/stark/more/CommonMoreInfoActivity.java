// Stand-in for the maker's "more info" module (com.stark.more): its screen, a shell AdAdapter's title-bar
// role backs out of.
package com.stark.more;

import androidx.appcompat.app.AppCompatActivity;

public class CommonMoreInfoActivity extends AppCompatActivity
{
}
