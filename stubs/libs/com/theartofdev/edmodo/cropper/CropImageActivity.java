// Stand-in for the crop screen of Android-Image-Cropper (declared in the app's manifest). It has no
// crop view: it asks the system picker for an image (ACTION_GET_CONTENT, image/*) and returns the
// picked image's Uri as its result data with RESULT_OK, or RESULT_CANCELED when nothing was picked.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

public class CropImageActivity extends Activity {

  private static final int PICK_IMAGE = 1;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // After a re-creation the picker is already open; its answer comes to onActivityResult.
    if (savedInstanceState != null) {
      return;
    }
    Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
        .setType("image/*")
        .addCategory(Intent.CATEGORY_OPENABLE);
    try {
      startActivityForResult(pick, PICK_IMAGE);
    } catch (ActivityNotFoundException e) {
      setResult(RESULT_CANCELED);
      finish();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode != PICK_IMAGE) {
      return;
    }
    if (resultCode == RESULT_OK && data != null && data.getData() != null) {
      setResult(RESULT_OK, new Intent()
          .setData(data.getData())
          .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    } else {
      setResult(RESULT_CANCELED);
    }
    finish();
  }
}
