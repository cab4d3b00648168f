/*
 * Hosts five UnlockFragment pages, with arguments 0 to 4, in a ViewPager. A MagicIndicator title
 * strip labels them all, today, yesterday, week and month. The title list and the page list run in
 * parallel: title i labels page i, and both are filled in initMagicIndicator before the pager
 * adapter and the navigator adapter read them. Tapping a title selects its page, and
 * ViewPagerHelper.bind forwards the pager's scroll and selection events to the strip.
 */
package com.zallalor.dsjsapp.ui.main.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.ColorUtils;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.base.MainBaseFragment;
import com.zallalor.dsjsapp.databinding.FragmentUnlockTabBinding;
import com.zallalor.dsjsapp.ui.unlock.UnlockFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class UnlockTabFragment extends MainBaseFragment<FragmentUnlockTabBinding> {

    /**
     * Tab titles in page order; index i must match fragmentList index i.
     */
    private List<String> mTitleDataList;
    /**
     * Page fragments, created once and handed out by the adapter.
     */
    private List<Fragment> fragmentList;

    public static UnlockTabFragment newInstance() {
        return new UnlockTabFragment();
    }

    @Override
    protected FragmentUnlockTabBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentUnlockTabBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        mTitleDataList = new ArrayList<>();
        mTitleDataList.add(getString(R.string.app_all));
        mTitleDataList.add(getString(R.string.unlock_record_today));
        mTitleDataList.add(getString(R.string.unlock_record_yesterday));
        mTitleDataList.add(getString(R.string.unlock_record_week));
        mTitleDataList.add(getString(R.string.unlock_record_month));
        fragmentList = new ArrayList<>();
        fragmentList.add(UnlockFragment.newInstance(0));
        fragmentList.add(UnlockFragment.newInstance(1));
        fragmentList.add(UnlockFragment.newInstance(2));
        fragmentList.add(UnlockFragment.newInstance(3));
        fragmentList.add(UnlockFragment.newInstance(4));
        // With the limit equal to the page count of five, every page stays loaded once it has been
        // created.
        binding.viewpager.setOffscreenPageLimit(fragmentList.size());
        // The child fragment manager makes the pages children of this fragment. Under this
        // behavior only the visible page reaches the resumed state.
        binding.viewpager.setAdapter(new PagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns zero before the title list is built.
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(ColorUtils.getColor(R.color.color_1a));
                colorTransitionPagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.color_3c78fa));
                colorTransitionPagerTitleView.setText(mTitleDataList.get(index));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each title captures its own index, so tapping it jumps straight to that
                        // page.
                        binding.viewpager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator under the titles; only the title colors mark
                // the selection.
                return null;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewpager);
    }


    /**
     * Serves the outer lists by position, so the page count and the titles follow fragmentList and
     * mTitleDataList directly.
     */
    private class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleDataList.get(position);
        }
    }

}
