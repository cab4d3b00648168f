/*
 * Shows a tabbed page of export records in which a MagicIndicator title bar and a ViewPager stay
 * in sync. initView calls initMagicIndicator, which builds two parallel lists: the tab titles and
 * one ExportRecordFragment per tab. It then feeds those lists to the inner PagerAdapter and to an
 * anonymous CommonNavigatorAdapter. Both adapters look up entries by position, so the two lists
 * must stay equal in length and order.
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
import com.zallalor.dsjsapp.databinding.FragmentExportBinding;
import com.zallalor.dsjsapp.ui.export.ExportRecordFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ExportFragment extends MainBaseFragment<FragmentExportBinding> {

    /**
     * Tab labels in display order; index i labels the page at fragmentList index i.
     */
    private List<String> mTitleDataList;
    /**
     * Pages in the same order as mTitleDataList, created once per call to initMagicIndicator and
     * served by PagerAdapter.
     */
    private List<Fragment> fragmentList;

    @Override
    protected FragmentExportBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentExportBinding.inflate(inflater, container, false);
    }

    public static ExportFragment newInstance() {
        return new ExportFragment();
    }

    @Override
    protected void initView() {
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        mTitleDataList = new ArrayList<>();
        mTitleDataList.add(getString(R.string.app_all));
        mTitleDataList.add(getString(R.string.export_record_normal));
        mTitleDataList.add(getString(R.string.export_record_high));
        mTitleDataList.add(getString(R.string.export_record_sex));
        mTitleDataList.add(getString(R.string.export_record_unlock));

        // Each page gets a different code, 0, 2, 3, 4 or 5, paired with the title at the same
        // index. To add a tab, append to both lists at the same position.
        fragmentList = new ArrayList<>();
        fragmentList.add(ExportRecordFragment.newInstance(0));
        fragmentList.add(ExportRecordFragment.newInstance(2));
        fragmentList.add(ExportRecordFragment.newInstance(3));
        fragmentList.add(ExportRecordFragment.newInstance(4));
        fragmentList.add(ExportRecordFragment.newInstance(5));
        // The limit equals the page count (5), so from any page the other four are within range
        // and stay alive when the user switches tabs.
        binding.viewpager.setOffscreenPageLimit(fragmentList.size());
        // The child fragment manager scopes the pages to this fragment. With this behavior only
        // the visible page reaches RESUMED and the others stop at STARTED.
        binding.viewpager.setAdapter(new PagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null guard only matters if the adapter is queried before the list is built.
                // Here the list is filled first, so the count is 5.
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title fades between the normal and selected colors as the pager scrolls. A
                // tap jumps the pager to that title's index.
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(ColorUtils.getColor(R.color.color_1a));
                colorTransitionPagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.color_3c78fa));
                colorTransitionPagerTitleView.setText(mTitleDataList.get(index));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.viewpager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null gives the navigator no indicator line, so only the title color
                // marks the current tab.
                return null;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);

        // Forwards the pager's scroll and selection events to the title bar. Together with the
        // click listeners above, this keeps both views on the same index.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewpager);
    }

    /**
     * Hands out the prebuilt fragments instead of creating new ones, so getItem always returns the
     * same instance for a position.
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
