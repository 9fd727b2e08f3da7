/*
 * Turns a layout's root view into its binding object for the data-binding runtime, and answers the
 * runtime's lookups from tag to layout id and from variable id to name. getDataBinder reads the
 * root's tag of the form "layout/<name>_0" and gathers the layout's views with ids into a slot
 * array through mapViews. It passes them to the binding constructor and finishes with rooted;
 * simpler layouts build their binding from the root alone. getDataBinder and getLayoutId list the
 * same set of tags, and a layout left out of one switch gets a null binding or id 0.
 */
package flc.ast;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;
import com.stark.jigsaw.puzzle.PuzzleView;
import com.stark.photomovie.render.GLTextureView;

import flc.ast.databinding.*;
import flc.ast.sticky.StickyHeadContainer;
import flc.ast.view.TitleView;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * The app's data-binding mapper (normally generated): picks the binding of a layout by its root tag
 * "layout/<name>_0". Bindings whose constructors take their views get them by slot from
 * mapBindings, in the constructor's order (the ids' ascending order).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The layoutId argument is never read: the root's tag alone picks the case. A root without a
     * String tag, or with a tag not listed here, yields null, and the caller then has no binding
     * for that view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent c, View view, int layoutId) {
        Object tag = view.getTag();
        if (!(tag instanceof String)) {
            return null;
        }
        // Holds the slot array from mapViews, whose slots come from the binding's sViewsWithIds
        // table of view ids. The count passed with each layout sizes that array, so it must exceed
        // every slot read in the case. For example, activity_album reads up to b[3] with a count
        // of 4, and activity_photo_details reads up to b[14] with 16.
        Object[] b;
        switch ((String) tag) {
            case "layout/activity_album_0":
                b = map(c, view, 4, ActivityAlbumBindingImpl.sViewsWithIds);
                // Casts follow the constructor's parameter order, not slot order: here slot 1 is
                // the first container, slot 3 the second and slot 2 the RecyclerView.
                return rooted(new ActivityAlbumBindingImpl(c, view, (StkEvent1Container) b[1], (StkEvent5Container) b[3],
                        (RecyclerView) b[2]), view);
            case "layout/activity_album_manage_0":
                // The only case that passes include data: sIncludes lets mapViews put the included
                // item_select_head's own binding into slot 2. That is why slot 2 is cast to
                // ItemSelectHeadBinding instead of a View.
                b = androidx.databinding.DataBinderMapperImpl.mapViews(c, view, 15, ActivityAlbumManageBindingImpl.sIncludes,
                        ActivityAlbumManageBindingImpl.sViewsWithIds);
                // Fourteen views taken out of slot order, from bottomBar in slot 6 to the share
                // button in slot 10. Moving any cast to another slot would hand the wrong view to
                // a field or fail the cast at run time.
                return rooted(new ActivityAlbumManageBindingImpl(c, view, (ConstraintLayout) b[6], (StkEvent1Container) b[3],
                        (ItemSelectHeadBinding) b[2], (AppCompatImageView) b[5], (Flow) b[7], (Flow) b[12],
                        (RecyclerView) b[4], (StickyHeadContainer) b[1], (TextView) b[8], (TextView) b[11],
                        (TextView) b[9], (TextView) b[13], (TextView) b[14], (TextView) b[10]), view);
            case "layout/activity_annual_photo_0":
                b = map(c, view, 4, ActivityAnnualPhotoBindingImpl.sViewsWithIds);
                return rooted(new ActivityAnnualPhotoBindingImpl(c, view, (StkEvent1Container) b[1],
                        (StkEvent5Container) b[3], (ViewPager2) b[2]), view);
            case "layout/activity_music_album_0":
                // Twelve views whose slots run up to 13, with the GLTextureView in slot 3 and the
                // three lists in slots 9, 13 and 11.
                b = map(c, view, 14, ActivityMusicAlbumBindingImpl.sViewsWithIds);
                return rooted(new ActivityMusicAlbumBindingImpl(c, view, (StkEvent1Container) b[1], (GLTextureView) b[3],
                        (LinearLayout) b[7], (LinearLayout) b[5], (LinearLayout) b[6], (LinearLayout) b[10],
                        (LinearLayout) b[4], (LinearLayout) b[8], (LinearLayout) b[12], (RecyclerView) b[9],
                        (RecyclerView) b[13], (RecyclerView) b[11]), view);
            case "layout/activity_music_history_0":
                b = map(c, view, 2, ActivityMusicHistoryBindingImpl.sViewsWithIds);
                // Smallest mapped case: a count of 2 for one RecyclerView in slot 1.
                return rooted(new ActivityMusicHistoryBindingImpl(c, view, (RecyclerView) b[1]), view);
            case "layout/activity_nine_0":
                b = map(c, view, 4, ActivityNineBindingImpl.sViewsWithIds);
                return rooted(new ActivityNineBindingImpl(c, view, (CropImageView) b[3], (StkEvent1Container) b[1],
                        (ImageViewTouch) b[2]), view);
            case "layout/activity_photo_details_0":
                b = map(c, view, 16, ActivityPhotoDetailsBindingImpl.sViewsWithIds);
                // Twelve views from slots up to 14, with a count of 16; the VideoView in slot 4 is
                // passed last and the SeekBar sits in slot 7.
                return rooted(new ActivityPhotoDetailsBindingImpl(c, view, (StkEvent1Container) b[1], (FrameLayout) b[3],
                        (RoundImageView) b[2], (ImageView) b[5], (SeekBar) b[7], (TextView) b[11], (TextView) b[14],
                        (TextView) b[6], (TextView) b[12], (TextView) b[8], (TextView) b[13], (VideoView) b[4]), view);
            case "layout/activity_photo_list_0":
                b = map(c, view, 4, ActivityPhotoListBindingImpl.sViewsWithIds);
                return rooted(new ActivityPhotoListBindingImpl(c, view, (StkEvent1Container) b[1], (StkEvent5Container) b[3],
                        (StkRecycleView) b[2]), view);
            case "layout/activity_puzzle_works_0":
                b = map(c, view, 6, ActivityPuzzleWorksBindingImpl.sViewsWithIds);
                // A plain View in slot 2 is passed after the containers in slots 3 and 5.
                return rooted(new ActivityPuzzleWorksBindingImpl(c, view, (StkEvent1Container) b[3],
                        (StkEvent5Container) b[5], (View) b[2], (StkRecycleView) b[4]), view);
            case "layout/activity_select_0":
                b = map(c, view, 7, ActivitySelectBindingImpl.sViewsWithIds);
                return rooted(new ActivitySelectBindingImpl(c, view, (StkEvent1Container) b[1], (StkEvent5Container) b[3],
                        (AppCompatImageView) b[6], (RecyclerView) b[5], (StkRecycleView) b[2]), view);
            case "layout/activity_sub_pinct_0":
                b = map(c, view, 4, ActivitySubPinctBindingImpl.sViewsWithIds);
                // The TitleView sits in slot 1 but is the last constructor argument, as it also is
                // in activity_sub_puzzle.
                return rooted(new ActivitySubPinctBindingImpl(c, view, (StkEvent1Container) b[2],
                        (SubsamplingScaleImageView) b[3], (TitleView) b[1]), view);
            case "layout/activity_sub_puzzle_0":
                b = map(c, view, 5, ActivitySubPuzzleBindingImpl.sViewsWithIds);
                return rooted(new ActivitySubPuzzleBindingImpl(c, view, (StkEvent1Container) b[2], (PuzzleView) b[3],
                        (RecyclerView) b[4], (TitleView) b[1]), view);
            case "layout/dialog_album_0":
                // Cases without mapViews construct the binding from the component and root only
                // and return it without rooted; dialog_album's constructor takes an extra 0.
                return new DialogAlbumEditBindingImpl(c, view, 0);
            case "layout/dialog_delete_0":
                b = map(c, view, 4, DialogDeleteBindingImpl.sViewsWithIds);
                // The TextView is in slot 1, and the two StkTextViews are in slots 2 and 3.
                return rooted(new DialogDeleteBindingImpl(c, view, (StkTextView) b[2], (TextView) b[1], (StkTextView) b[3]),
                        view);
            case "layout/dialog_enter_password_0":
                b = map(c, view, 5, DialogEnterPasswordBindingImpl.sViewsWithIds);
                // The password and security dialogs hold the same view types in different slots.
                // The edit text is slot 3 here and slot 4 in the next case, and the TextView is
                // slot 4 here and slot 3 there, so the two cases cannot share casts.
                return rooted(new DialogEnterPasswordBindingImpl(c, view, (AppCompatEditText) b[3], (AppCompatImageView) b[1],
                        (AppCompatImageView) b[2], (TextView) b[4]), view);
            case "layout/dialog_enter_security_0":
                b = map(c, view, 5, DialogEnterSecurityBindingImpl.sViewsWithIds);
                return rooted(new DialogEnterSecurityBindingImpl(c, view, (AppCompatEditText) b[4], (AppCompatImageView) b[1],
                        (AppCompatImageView) b[2], (TextView) b[3]), view);
            case "layout/dialog_rename_0":
                b = map(c, view, 5, DialogRenameBindingImpl.sViewsWithIds);
                return rooted(new DialogRenameBindingImpl(c, view, (AppCompatEditText) b[2], (StkTextView) b[3],
                        (StkTextView) b[4], (TextView) b[1]), view);
            case "layout/dialog_setting_password_0":
                return new DialogSettingPasswordBindingImpl(c, view);
            case "layout/fragment_album_0":
                b = map(c, view, 11, FragmentAlbumBindingImpl.sViewsWithIds);
                // Ten views: the two containers sit in slots 1 and 10, and the three lists in
                // slots 9, 7 and 5, in that argument order.
                return rooted(new FragmentAlbumBindingImpl(c, view, (StkEvent1Container) b[1], (StkEvent5Container) b[10],
                        (AppCompatImageView) b[8], (AppCompatImageView) b[2], (AppCompatImageView) b[6],
                        (AppCompatImageView) b[4], (RelativeLayout) b[3], (RecyclerView) b[9], (RecyclerView) b[7],
                        (RecyclerView) b[5]), view);
            case "layout/fragment_annual_photo_0":
                b = map(c, view, 3, FragmentAnnualPhotoBindingImpl.sViewsWithIds);
                return rooted(new FragmentAnnualPhotoBindingImpl(c, view, (RecyclerView) b[2], (TextView) b[1]), view);
            case "layout/fragment_huawei_0":
                b = map(c, view, 6, FragmentHuaweiBindingImpl.sViewsWithIds);
                // Arguments take slots 2, 1, 4, 5 and 3 in that order.
                return rooted(new FragmentHuaweiBindingImpl(c, view, (StkEvent1Container) b[2], (AppCompatImageView) b[1],
                        (AppCompatImageView) b[4], (RecyclerView) b[5], (RecyclerView) b[3]), view);
            case "layout/fragment_puzzle_0":
                b = map(c, view, 10, FragmentPuzzleBindingImpl.sViewsWithIds);
                // Nine views: containers in slots 1 and 9, five images in slots 4, 6, 3, 5 and 2,
                // the layout in slot 7 and the list in slot 8.
                return rooted(new FragmentPuzzleBindingImpl(c, view, (StkEvent1Container) b[1], (StkEvent5Container) b[9],
                        (AppCompatImageView) b[4], (AppCompatImageView) b[6], (AppCompatImageView) b[3],
                        (AppCompatImageView) b[5], (AppCompatImageView) b[2], (RelativeLayout) b[7],
                        (RecyclerView) b[8]), view);
            // From here the item layouts build their bindings from the root alone. Tag and class
            // names don't always match: item_album_grid builds ItemAlbum2BindingImpl and
            // item_annual_photo builds ItemPictureBindingImpl, so a rename on either side needs
            // this pairing updated by hand.
            case "layout/item_album_0":
                return new ItemAlbumBindingImpl(c, view);
            case "layout/item_album_grid_0":
                return new ItemAlbum2BindingImpl(c, view);
            case "layout/item_annual_photo_0":
                return new ItemPictureBindingImpl(c, view);
            case "layout/item_huawei_music_album_0":
                return new ItemHuaweiMusicAlbumBindingImpl(c, view);
            case "layout/item_music_album_0":
                return new ItemMusicAlbumBindingImpl(c, view);
            case "layout/item_music_album_animation_0":
                return new ItemMusicAlbumAnimationBindingImpl(c, view);
            case "layout/item_music_album_filter_0":
                return new ItemMusicAlbumFilterBindingImpl(c, view);
            case "layout/item_music_album_music_0":
                return new ItemMusicAlbumMusicBindingImpl(c, view);
            // Two more mismatched pairs: adapter_photo_list builds ItemPhotoBindingImpl and
            // item_people builds ItemPhoto2BindingImpl; adapter_works_list below builds
            // ItemPuzzleWorks2BindingImpl.
            case "layout/adapter_photo_list_0":
                return new ItemPhotoBindingImpl(c, view);
            case "layout/item_people_0":
                return new ItemPhoto2BindingImpl(c, view);
            case "layout/item_puzzle_works_0":
                return new ItemPuzzleWorksBindingImpl(c, view);
            case "layout/adapter_works_list_0":
                return new ItemPuzzleWorks2BindingImpl(c, view);
            case "layout/item_select_bottom_0":
                return new ItemSelectBottomBindingImpl(c, view);
            case "layout/item_select_head_0":
                // Inflated by itself, item_select_head gets its views through map; when it is
                // included in activity_album_manage, its binding arrives in that layout's slot 2
                // instead.
                b = map(c, view, 3, ItemSelectHeadBindingImpl.sViewsWithIds);
                return rooted(new ItemSelectHeadBindingImpl(c, view, (StkTextView) b[1], (TextView) b[2]), view);
            case "layout/item_select_picture_0":
                return new ItemSelectPictureBindingImpl(c, view);
            case "layout/item_select_video_0":
                return new ItemSelectVideoBindingImpl(c, view);
            case "layout/item_top_0":
                return new ItemTopBindingImpl(c, view);
            // Unknown tags get no binding.
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent c, View[] views, int layoutId) {
        // No layout has a <merge> root.
        return null;
    }

    /**
     * Reverse lookup from a root tag to its layout resource, over the same tags as getDataBinder.
     * A null or unknown tag returns 0, which is never a valid resource id.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/activity_album_0":
                return R.layout.activity_album;
            case "layout/activity_album_manage_0":
                return R.layout.activity_album_manage;
            case "layout/activity_annual_photo_0":
                return R.layout.activity_annual_photo;
            case "layout/activity_music_album_0":
                return R.layout.activity_music_album;
            case "layout/activity_music_history_0":
                return R.layout.activity_music_history;
            case "layout/activity_nine_0":
                return R.layout.activity_nine;
            case "layout/activity_photo_details_0":
                return R.layout.activity_photo_details;
            case "layout/activity_photo_list_0":
                return R.layout.activity_photo_list;
            case "layout/activity_puzzle_works_0":
                return R.layout.activity_puzzle_works;
            case "layout/activity_select_0":
                return R.layout.activity_select;
            case "layout/activity_sub_pinct_0":
                return R.layout.activity_sub_pinct;
            case "layout/activity_sub_puzzle_0":
                return R.layout.activity_sub_puzzle;
            case "layout/dialog_album_0":
                return R.layout.dialog_album;
            case "layout/dialog_delete_0":
                return R.layout.dialog_delete;
            case "layout/dialog_enter_password_0":
                return R.layout.dialog_enter_password;
            case "layout/dialog_enter_security_0":
                return R.layout.dialog_enter_security;
            case "layout/dialog_rename_0":
                return R.layout.dialog_rename;
            case "layout/dialog_setting_password_0":
                return R.layout.dialog_setting_password;
            case "layout/fragment_album_0":
                return R.layout.fragment_album;
            case "layout/fragment_annual_photo_0":
                return R.layout.fragment_annual_photo;
            case "layout/fragment_huawei_0":
                return R.layout.fragment_huawei;
            case "layout/fragment_puzzle_0":
                return R.layout.fragment_puzzle;
            case "layout/item_album_0":
                return R.layout.item_album;
            case "layout/item_album_grid_0":
                return R.layout.item_album_grid;
            case "layout/item_annual_photo_0":
                return R.layout.item_annual_photo;
            case "layout/item_huawei_music_album_0":
                return R.layout.item_huawei_music_album;
            case "layout/item_music_album_0":
                return R.layout.item_music_album;
            case "layout/item_music_album_animation_0":
                return R.layout.item_music_album_animation;
            case "layout/item_music_album_filter_0":
                return R.layout.item_music_album_filter;
            case "layout/item_music_album_music_0":
                return R.layout.item_music_album_music;
            case "layout/adapter_photo_list_0":
                return R.layout.adapter_photo_list;
            case "layout/item_people_0":
                return R.layout.item_people;
            case "layout/item_puzzle_works_0":
                return R.layout.item_puzzle_works;
            case "layout/adapter_works_list_0":
                return R.layout.adapter_works_list;
            case "layout/item_select_bottom_0":
                return R.layout.item_select_bottom;
            case "layout/item_select_head_0":
                return R.layout.item_select_head;
            case "layout/item_select_picture_0":
                return R.layout.item_select_picture;
            case "layout/item_select_video_0":
                return R.layout.item_select_video;
            case "layout/item_top_0":
                return R.layout.item_top;
            default:
                return 0;
        }
    }

    /**
     * Names binding variables by id. Id 3, "item", is the variable ViewItemProvider fills with
     * each row's data; ids other than 0 to 4 return null.
     */
    @Override
    public String convertBrIdToString(int id) {
        switch (id) {
            case 0:
                return "_all";
            case 1:
                return "clickListener";
            case 2:
                return "text";
            case 3:
                return "item";
            case 4:
                return "media";
            default:
                return null;
        }
    }


    /**
     * Slot mapping for layouts without includes: the same library call as the
     * activity_album_manage case, with null in place of the include data.
     */
    private static Object[] map(DataBindingComponent c, View root, int count, SparseIntArray viewsWithIds) {
        return androidx.databinding.DataBinderMapperImpl.mapViews(c, root, count, null, viewsWithIds);
    }

    /**
     * Generic, so each case returns its concrete binding class without an extra cast; the work is
     * done by the library's rooted.
     */
    private static <T extends ViewDataBinding> T rooted(T binding, View root) {
        return androidx.databinding.DataBinderMapperImpl.rooted(binding, root);
    }
}
