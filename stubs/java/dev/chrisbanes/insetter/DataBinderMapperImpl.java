// Stand-in for the data-binding mapper of Insetter's data-binding extensions (insetter-dbx), which
// no registry here serves. That library ships binding adapters but no layouts, so its mapper owns no
// layout ids and no binding variables: every lookup answers "not mine", and the merged mapper goes
// on to the next one.
package dev.chrisbanes.insetter;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
