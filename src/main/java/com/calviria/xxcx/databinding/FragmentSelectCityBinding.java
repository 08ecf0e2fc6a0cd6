/*
 * Exposes the city selection layout's views: a search field, three recycler lists, an empty-state
 * label and a location label. It also declares the page and view model variables. inflate and bind
 * return a subclass that sets these views in its constructor and implements both setters. The
 * getters read the protected fields as they are, so they return null until a setter stores a
 * value.
 */
package com.calviria.xxcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calviria.xxcx.R;
import com.calviria.xxcx.module.city.SelectCityFragment;
import com.calviria.xxcx.module.city.SelectCityViewModel;

public abstract class FragmentSelectCityBinding extends ViewDataBinding {
  public final EditText etCity;
  public final RecyclerView rvCity;
  public final RecyclerView rvHotCity;
  public final RecyclerView rvLetter;
  public final TextView tvEmpty;
  public final TextView tvLocation;
  protected SelectCityFragment mPage;
  protected SelectCityViewModel mViewModel;

  /**
   * Four of the six arguments share a type with a neighbour: three RecyclerViews and two
   * TextViews. Callers must keep this exact order, or lists and labels get crossed without any
   * compile error.
   */
  public FragmentSelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCity, RecyclerView rvCity, RecyclerView rvHotCity, RecyclerView rvLetter,
      TextView tvEmpty, TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCity = etCity;
    this.rvCity = rvCity;
    this.rvHotCity = rvHotCity;
    this.rvLetter = rvLetter;
    this.tvEmpty = tvEmpty;
    this.tvLocation = tvLocation;
  }

  public static FragmentSelectCityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_select_city, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSelectCityBinding bind(View view) {
    return (FragmentSelectCityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_select_city);
  }

  /**
   * Returns null until setPage has run.
   */
  public SelectCityFragment getPage() {
    return mPage;
  }

  public SelectCityViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPage(SelectCityFragment page);

  public abstract void setViewModel(SelectCityViewModel viewModel);
}
