// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo:android-image-cropper), which no
// registry here serves. Only what MyProfileActivity calls: CropImage.activity().start(activity)
// opens CropImageActivity for request code 203, and getActivityResult(data).getUri() reads the
// picked image back. The image is returned as picked, uncropped.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class CropImage {

  public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

  private CropImage() {}

  public static ActivityBuilder activity() {
    return new ActivityBuilder();
  }

  /** Null when the screen was left without a picked image. */
  public static ActivityResult getActivityResult(Intent data) {
    return data == null || data.getData() == null ? null : new ActivityResult(data.getData());
  }

  public static final class ActivityBuilder {
    private ActivityBuilder() {}

    public void start(Activity activity) {
      activity.startActivityForResult(
          new Intent(activity, CropImageActivity.class), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
    }
  }

  public static final class ActivityResult {
    private final Uri uri;

    ActivityResult(Uri uri) {
      this.uri = uri;
    }

    public Uri getUri() {
      return uri;
    }
  }
}
