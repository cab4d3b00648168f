/*
 * Shows orders in three tabs, each an OrderFragment built with its own argument, in a ViewPager
 * driven by a magic indicator title bar. initMagicIndicator fills a title list and a fragment list
 * at the same indexes. The pager adapter and the navigator adapter both read these two lists, and
 * ViewPagerHelper keeps the indicator and the pager in step as pages change or titles are tapped.
 */
package com.zallalor.dsjsapp.ui.me;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.base.BaseActivity;
import com.zallalor.dsjsapp.databinding.ActivityOrderBinding;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class OrderActivity extends BaseActivity<ActivityOrderBinding> {
	/**
	 * Fragments and titles share indexes: entry i of each list belongs to the same tab.
	 */
	private List<Fragment> fragmentList;
	/**
	 * Read by both the pager adapter and the navigator, so it must be filled before either adapter
	 * is set.
	 */
	private List<String> mTitleDataList;

	@Override
	protected ActivityOrderBinding initViewBinding(LayoutInflater inflater) {
		return ActivityOrderBinding.inflate(inflater);
	}

	@Override
	protected void init() {
		initView();
		initListener();
	}

	private void initView() {
		// Paints the status bar white to match the header background set below.
		BarUtils.setStatusBarColor(this, Color.WHITE);
		BarUtils.addMarginTopEqualStatusBarHeight(binding.top.top);
		addBack(binding.top.ivBack);
		binding.top.top.setBackgroundResource(R.color.white);
		binding.top.tvCenterTitle.setText(R.string.me_menu_order);

		initMagicIndicator();
	}

	private void initMagicIndicator() {
		mTitleDataList = new ArrayList<>();
		mTitleDataList.add(getString(R.string.order_vip));
		mTitleDataList.add(getString(R.string.app_diy_data));
		mTitleDataList.add(getString(R.string.app_data_shop));

		fragmentList = new ArrayList<>();

		// The arguments go 0, 2, 1 in tab order, so the second tab gets 2 and the third gets 1;
		// keep them matched to the titles above when reordering.
		fragmentList.add(OrderFragment.newInstance(0));
		fragmentList.add(OrderFragment.newInstance(2));
		fragmentList.add(OrderFragment.newInstance(1));
		// A limit equal to the page count, here 3, keeps every tab's fragment alive once created
		// instead of rebuilding it on swipes.
		binding.viewpager.setOffscreenPageLimit(fragmentList.size());
		// With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible tab's fragment reaches the
		// resumed state; the others stay started.
		binding.viewpager.setAdapter(new PagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));

		CommonNavigator commonNavigator = new CommonNavigator(this);
		// Adjust mode spreads the three titles evenly across the bar's width instead of letting it
		// scroll.
		commonNavigator.setAdjustMode(true);
		commonNavigator.setAdapter(new CommonNavigatorAdapter() {
			@Override
			public int getCount() {
				// The null check returns 0 tabs if the title list has not been built yet.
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
					public void onClick(View v) {
						// The index captured for this title view selects the matching page when it
						// is tapped.
						binding.viewpager.setCurrentItem(index);
					}
				});
				return colorTransitionPagerTitleView;
			}

			@Override
			public IPagerIndicator getIndicator(Context context) {
				LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
				// MODE_EXACTLY draws the line at the fixed width set next, 42dp, rather than the
				// title's width.
				linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
				linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 42));
				linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 2));
				linePagerIndicator.setColors(ColorUtils.getColor(R.color.color_3c78fa));
				return linePagerIndicator;
			}
		});
		binding.magicIndicator.setNavigator(commonNavigator);
		// Binding links the pager's scroll and selection callbacks to the indicator, so the line
		// and title colours follow swipes.
		ViewPagerHelper.bind(binding.magicIndicator, binding.viewpager);
	}

	private void initListener() {

	}


	/**
	 * Hands out the prebuilt fragments from fragmentList instead of creating them, so the page
	 * count and order come entirely from that list.
	 */
	private class PagerAdapter extends FragmentPagerAdapter {
		public PagerAdapter(FragmentManager supportFragmentManager, int behavior) {
			super(supportFragmentManager, behavior);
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
			// Titles come from mTitleDataList at the same index, which relies on both lists having
			// the same length.
			return mTitleDataList.get(position);
		}
	}

}
