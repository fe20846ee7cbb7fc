package app.lanlatec.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import any.box.c.R;
import any.box.image.crop.ImageCropActivity;
import any.box.shortcut.IconState;
import any.box.shortcut.LanlaTecViewModel;
import app.lanlatec.picker.LanlaTecFragment;
import app.lanlatec.picker.PickerFixture;

import static any.splitscreeo.TestApps.find;
import static any.splitscreeo.TestApps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ImagePickFragmentTest {

    /**
     * JUnit makes a new test instance per method, so each test gets a fresh activity and its
     * shadow.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final ShadowActivity host = shadowOf(activity);

    /** The picker's image page, as a user reaches it. */
    private ImagePickFragment openImagePage() throws Exception {
        LanlaTecFragment picker = PickerFixture.openPicker(activity);
        ViewPager2 pager = picker.requireView().findViewById(R.id.pager);
        waitFor("the pager", () -> pager.getAdapter() != null);
        pager.setCurrentItem(1, false);
        waitFor("the image page", () -> find(activity, ImagePickFragment.class) != null
                && find(activity, ImagePickFragment.class).getView() != null);
        return find(activity, ImagePickFragment.class);
    }

    private static void writePhoto(File photo) throws Exception {
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 60×40 image means a square crop is bounded by the 40 px height.
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void aGalleryImageCroppedToASquareBecomesTheIcon() throws Exception {
        openImagePage().requireView().findViewById(R.id.pick_image).performClick();
        // getNextStartedActivityForResult removes the entry it returns, so later calls see only
        // activities started after this point.
        Intent gallery = host.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        assertEquals("image/*", gallery.getType());
        File photo = new File(activity.getCacheDir(), "photo.png");
        writePhoto(photo);
        // Hands the gallery result to the activity, which delivers it to the page's result
        // handling; idling then runs what it posts.
        host.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(Looper.getMainLooper()).idle();

        Intent cropRequest = host.getNextStartedActivityForResult().intent;
        // Built only to create(); the crop finishes with a result there, and no user input is
        // involved.
        ImageCropActivity crop = Robolectric.buildActivity(ImageCropActivity.class, cropRequest).create().get();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        host.receiveResult(cropRequest, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        IconState state = new ViewModelProvider(activity).get(LanlaTecViewModel.class).getPreviewData().getValue();
        assertNotNull(state);
        Uri icon = Uri.parse(state.label);
        assertFalse(state.tinted);
        Bitmap cropped = BitmapFactory.decodeFile(icon.getPath());
        // 40 = the shorter side of the 60×40 source, so both sides of the square are 40.
        assertEquals(40, cropped.getWidth());
        assertEquals(40, cropped.getHeight());
    }

    @Test
    public void aCameraPhotoIsCroppedButACancelledCaptureIsNot() throws Exception {
        View camera = openImagePage().requireView().findViewById(R.id.pick_camera);
        camera.performClick();
        Intent capture = host.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // the camera writes the photo into the file it was handed
        writePhoto(new File(activity.getExternalFilesDir("temp"), "img_1.jpg"));
        // A null data intent still counts as success, because the photo is read from the file
        // written above.
        host.receiveResult(capture, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ImageCropActivity.class.getName(), host.getNextStartedActivityForResult().intent.getComponent().getClassName());

        // the next capture is cancelled: the file still holds the earlier photo
        camera.performClick();
        host.receiveResult(host.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        // Null means the cancelled capture started no crop request.
        assertNull(host.getNextStartedActivityForResult());
    }
}
