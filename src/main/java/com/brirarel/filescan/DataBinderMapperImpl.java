/*
 * Maps the eleven data-binding layouts of the file-scanning module to their binding classes.
 * getDataBinder turns a layout resource id into a local index from 1 to 11 through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag names that same layout, and
 * constructs the matching binding implementation. In the reverse direction, getLayoutId maps a tag
 * string back to its resource id through InnerLayoutIdLookup, and convertBrIdToString names
 * binding variables through InnerBrLookup. All tables are static and filled once when their class
 * loads. collectDependencies returns the mappers of other modules so that their layouts resolve
 * through the same chain.
 */
package com.brirarel.filescan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirarel.filescan.databinding.ActivityFileScanBindingImpl;
import com.brirarel.filescan.databinding.ActivityImageEditBindingImpl;
import com.brirarel.filescan.databinding.ActivityImagePreviewBindingImpl;
import com.brirarel.filescan.databinding.ActivityOcrRecognitionResultBindingImpl;
import com.brirarel.filescan.databinding.DialogFileDirRenameBindingImpl;
import com.brirarel.filescan.databinding.DialogFileTypeChooseBindingImpl;
import com.brirarel.filescan.databinding.DialogNewDirBindingImpl;
import com.brirarel.filescan.databinding.DialogOcrRecognitionResultBindingImpl;
import com.brirarel.filescan.databinding.ItemFileTypeChoiceBindingImpl;
import com.brirarel.filescan.databinding.ItemImageOperationFunctionBindingImpl;
import com.brirarel.filescan.databinding.ItemImagePreviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because 0 is what SparseIntArray.get returns for a missing key;
   * adding a layout needs a new unused index here, an entry in both tables and a switch case.
   */
  private static final int LAYOUT_ACTIVITYFILESCAN = 1;

  private static final int LAYOUT_ACTIVITYIMAGEEDIT = 2;

  private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 3;

  private static final int LAYOUT_ACTIVITYOCRRECOGNITIONRESULT = 4;

  private static final int LAYOUT_DIALOGFILEDIRRENAME = 5;

  private static final int LAYOUT_DIALOGFILETYPECHOOSE = 6;

  private static final int LAYOUT_DIALOGNEWDIR = 7;

  private static final int LAYOUT_DIALOGOCRRECOGNITIONRESULT = 8;

  private static final int LAYOUT_ITEMFILETYPECHOICE = 9;

  private static final int LAYOUT_ITEMIMAGEOPERATIONFUNCTION = 10;

  private static final int LAYOUT_ITEMIMAGEPREVIEW = 11;

  /**
   * Capacity 11 matches the entry count only as an initial size; SparseIntArray grows if more
   * entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Keys are the resource ids from this module's R.layout, and values are the local indices
    // above; for example, R.layout.dialog_new_dir maps to 7.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_scan, LAYOUT_ACTIVITYFILESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_edit, LAYOUT_ACTIVITYIMAGEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ocr_recognition_result, LAYOUT_ACTIVITYOCRRECOGNITIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_file_dir_rename, LAYOUT_DIALOGFILEDIRRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_file_type_choose, LAYOUT_DIALOGFILETYPECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_dir, LAYOUT_DIALOGNEWDIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ocr_recognition_result, LAYOUT_DIALOGOCRRECOGNITIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_type_choice, LAYOUT_ITEMFILETYPECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_operation_function, LAYOUT_ITEMIMAGEOPERATIONFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_preview, LAYOUT_ITEMIMAGEPREVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is not in the table and gives 0, which skips straight to the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view with no tag cannot be matched to a layout, so this is treated as an error
      // rather than a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFILESCAN: {
          // Each case compares the tag with the exact string for its layout. For example,
          // R.layout.activity_file_scan gives index 1, and only the tag
          // "layout/activity_file_scan_0" yields ActivityFileScanBindingImpl, while any other tag
          // throws.
          if("layout/activity_file_scan_0".equals(tag)) {
            return new ActivityFileScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEEDIT: {
          if("layout/activity_image_edit_0".equals(tag)) {
            return new ActivityImageEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEPREVIEW: {
          if("layout/activity_image_preview_0".equals(tag)) {
            return new ActivityImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOCRRECOGNITIONRESULT: {
          if("layout/activity_ocr_recognition_result_0".equals(tag)) {
            return new ActivityOcrRecognitionResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ocr_recognition_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFILEDIRRENAME: {
          if("layout/dialog_file_dir_rename_0".equals(tag)) {
            return new DialogFileDirRenameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_file_dir_rename is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFILETYPECHOOSE: {
          if("layout/dialog_file_type_choose_0".equals(tag)) {
            return new DialogFileTypeChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_file_type_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWDIR: {
          if("layout/dialog_new_dir_0".equals(tag)) {
            return new DialogNewDirBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_dir is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOCRRECOGNITIONRESULT: {
          if("layout/dialog_ocr_recognition_result_0".equals(tag)) {
            return new DialogOcrRecognitionResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ocr_recognition_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILETYPECHOICE: {
          if("layout/item_file_type_choice_0".equals(tag)) {
            return new ItemFileTypeChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_type_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEOPERATIONFUNCTION: {
          if("layout/item_image_operation_function_0".equals(tag)) {
            return new ItemImageOperationFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_operation_function is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEPREVIEW: {
          if("layout/item_image_preview_0".equals(tag)) {
            return new ItemImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_preview is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in this module's table, since every known index
    // either returns or throws in its case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Whatever the layout id, this overload ends with null; for a known id it first requires
    // views[0] to have a tag.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // null returns 0, the same value as an unknown tag; for example, "layout/dialog_new_dir_0"
    // returns R.layout.dialog_new_dir.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps an unknown tag from throwing NullPointerException when the Integer is
    // unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids other than 0, so only id 0 has a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds three mappers, the data-binding base adapters' one and two from other modules, and
    // each call creates new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.wellelor.lib.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Id 0 corresponds to BR._all, the only variable id this module defines.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys follow the form layout/<name>_0, the same strings getDataBinder compares against view
     * tags.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_file_scan_0", R.layout.activity_file_scan);
      sKeys.put("layout/activity_image_edit_0", R.layout.activity_image_edit);
      sKeys.put("layout/activity_image_preview_0", R.layout.activity_image_preview);
      sKeys.put("layout/activity_ocr_recognition_result_0", R.layout.activity_ocr_recognition_result);
      sKeys.put("layout/dialog_file_dir_rename_0", R.layout.dialog_file_dir_rename);
      sKeys.put("layout/dialog_file_type_choose_0", R.layout.dialog_file_type_choose);
      sKeys.put("layout/dialog_new_dir_0", R.layout.dialog_new_dir);
      sKeys.put("layout/dialog_ocr_recognition_result_0", R.layout.dialog_ocr_recognition_result);
      sKeys.put("layout/item_file_type_choice_0", R.layout.item_file_type_choice);
      sKeys.put("layout/item_image_operation_function_0", R.layout.item_image_operation_function);
      sKeys.put("layout/item_image_preview_0", R.layout.item_image_preview);
    }
  }
}
