/*
 * Pager adapter for the annual photo screen: it has one page per entry of the given year list, and
 * each page is an AnnualPhotoFragment created for that year string.
 */
package app.ast.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import flc.ast.fragment.AnnualPhotoFragment;

import java.util.ArrayList;

public final class AnnualPhotoPagerAdapter extends FragmentStateAdapter {
    public final ArrayList years;

    public AnnualPhotoPagerAdapter(AnnualPhotoActivity annualPhotoActivity, ArrayList arrayList) {
        super(annualPhotoActivity);
        // The list is kept by reference, so getItemCount follows the list's current size.
        this.years = arrayList;
    }

    @Override
    public final Fragment createFragment(int position) {
        return AnnualPhotoFragment.newInstance((String) this.years.get(position));
    }

    @Override
    public final int getItemCount() {
        return this.years.size();
    }
}
