// Stand-in for the maker's picture-select module (com.stark.picselect): a page of the picker screen
// (a shell; AdAdapter reaches its PictureSelectActivity through getActivity()).
package com.stark.picselect.fragment;

import androidx.fragment.app.Fragment;

public class SelectPhotoFragment extends Fragment
{
}
