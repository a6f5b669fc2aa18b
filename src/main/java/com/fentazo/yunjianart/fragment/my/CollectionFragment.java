/*
 * Shows the user's collections as ten swipeable pages under a matching row of tabs. initFragment
 * and initTabTitle fill two parallel lists in the same order, so tab i and page i always show the
 * same category. The tabs and the pager drive each other: picking a tab moves the pager, and
 * swiping the pager moves the tab indicator.
 */
package com.fentazo.yunjianart.fragment.my;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.adapter.VpCollectionAdapter;
import com.fentazo.yunjianart.databinding.FragmentCollectionBinding;
import com.fentazo.yunjianart.fragment.literature.ArchivesFragment;
import com.fentazo.yunjianart.fragment.literature.LiteratureClFragment;
import com.fentazo.yunjianart.fragment.my.note.AlbumFragment;
import com.fentazo.yunjianart.fragment.my.note.NoteFragment;
import com.fentazo.yunjianart.fragment.tool.InscriptionFragment;
import com.fentazo.yunjianart.fragment.tool.OfficialPositionFragment;
import com.fentazo.yunjianart.fragment.tool.PliceNameFragment;
import com.fentazo.yunjianart.fragment.tool.ShuHuaJiaFragment;
import com.fentazo.yunjianart.fragment.tool.TabooWordsFragment;
import com.fentazo.yunjianart.fragment.tool.YinJianFragment;
import com.fentazo.yunjianart.frame.BaseMvpFragment;
import com.fentazo.yunjianart.view.azbar.TitlebarView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描    述：我的收藏的fragment
 */
public class CollectionFragment extends BaseMvpFragment {
  private FragmentCollectionBinding mBinding;
  private VpCollectionAdapter mAdapter;
  /**
   * Indexed in parallel with mFragments. The two lists must keep the same length and order.
   */
  private List<String> mTabTitles = new ArrayList<>();
  private List<Fragment> mFragments = new ArrayList<>();

  public CollectionFragment() {

  }

  private void back() {
    requireActivity().finish();
    outAnim();
  }

  @Override
  public View getLayoutView() {
    mBinding = FragmentCollectionBinding.inflate(LayoutInflater.from(getContext()));
    return mBinding.getRoot();
  }

  @Override
  public Object getModel() {
    return null;
  }

  @Override
  public void initView() {
    // The fragments are added before the adapter is built, because the adapter takes this list
    // when it is constructed.
    initFragment();
    initTabTitle();
    mAdapter = new VpCollectionAdapter(getChildFragmentManager(), getLifecycle(), mFragments);
    mBinding.vp.setAdapter(mAdapter);
    // Keeps one page on each side of the current page alive, so an adjacent category does not
    // reload on every swipe.
    mBinding.vp.setOffscreenPageLimit(1);
  }


  private void initTabTitle() {
    //标题
    mTabTitles.add("专辑");
    mTabTitles.add("札记");
    mTabTitles.add("档案");
    mTabTitles.add("文献");
    mTabTitles.add("印鉴");
    mTabTitles.add("落款");
    mTabTitles.add("书画家");
    mTabTitles.add("官职");
    mTabTitles.add("古代地名");
    mTabTitles.add("避讳字");

    // Clears any existing tabs so the loop below is the only source of tabs. mTabTitles itself is
    // not cleared.
    mBinding.tabLayout.removeAllTabs();
    for (int i = 0; i < mTabTitles.size(); i++) {
      View view = View.inflate(getContext(), R.layout.tab_item_view, null);
      TextView tv = view.findViewById(R.id.tv);
      View view1 = view.findViewById(R.id.view);
      tv.setText(mTabTitles.get(i));
      // The tag holds the position so the tab can be matched to its page.
      mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setCustomView(view).setTag(i));
    }
  }

  private void initFragment() {
    mFragments.add(new AlbumFragment());
    mFragments.add(new NoteFragment());
    mFragments.add(new ArchivesFragment());
    mFragments.add(new LiteratureClFragment());
    mFragments.add(new YinJianFragment());
    mFragments.add(new InscriptionFragment());
    mFragments.add(new ShuHuaJiaFragment());
    mFragments.add(new OfficialPositionFragment());
    mFragments.add(new PliceNameFragment());
    mFragments.add(new TabooWordsFragment());
  }


  @Override
  public void initData() {

  }

  @Override
  public void initListener() {
    mBinding.titleBar.setOnClickListener(new TitlebarView.OnClickListener() {
      @Override
      public void liftImageClick(View view) {
        back();
      }
    });
    mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        mBinding.vp.setCurrentItem(tab.getPosition());
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {
        // Reselecting a tab moves the pager as well, which puts the page back in line if a swipe
        // left them apart.
        mBinding.vp.setCurrentItem(tab.getPosition());
      }
    });

    mBinding.vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
      @Override
      public void onPageSelected(int position) {
        super.onPageSelected(position);
        // This moves the indicator and the selected text to the page. Selecting the tab itself is
        // not needed for the two to stay in step.
        mBinding.tabLayout.setScrollPosition(position, 0f, true);
      }
    });
  }

  @Override
  public void onResponse(int type, Object[] obj) {

  }

  @Override
  public void onError(int type, Throwable ee) {

  }
}
