package com.zallalor.dsjsapp.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over a fixed list of fragments, in the order they were added. Only the page shown
 * is resumed, so a fragment's onResume means it is visible.
 */
public class FragmentPagerAdapter<F extends Fragment> extends androidx.fragment.app.FragmentPagerAdapter {

    private final List<F> fragments = new ArrayList<>();

    public FragmentPagerAdapter(FragmentActivity activity) {
        super(activity.getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(F fragment) {
        fragments.add(fragment);
        notifyDataSetChanged();
    }

    /**
     * Position of the first fragment of exactly this class, or -1 (also for null).
     */
    public int getFragmentIndex(Class<?> clazz) {
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i).getClass() == clazz) {
                return i;
            }
        }
        return -1;
    }

    @NonNull
    @Override
    public F getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
