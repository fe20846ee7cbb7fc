/*
 * Lets the user take a photo or choose an image from the gallery, crops it, and hands the cropped
 * image's URI on. A click on one of two layout rows launches the camera or the content picker. The
 * result callback then creates an empty destination file and launches the crop contract, and the
 * crop callback delivers the URI. The fields sourceUri and destUri carry the URIs between these
 * steps. With no request key, the result updates the activity-scoped view model's preview;
 * otherwise it is posted on a LiveEventBus channel named by that key.
 */
package app.lanlatec.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import any.box.c.R;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.sheet.BaseFragment;
import any.box.shortcut.LanlaTecViewModel;
import any.box.shortcut.IconState;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;



import any.box.image.crop.ImageCropContract;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileReader;

import kotlin.Pair;
import n.n_2;
import kotlin.jvm.functions.Function1;
import n.s.c.j_2;

/**
 * Примитивный контроль выбора, кропа и присваивания иконки
 */
public final class ImagePickFragment
        extends BaseFragment
{
    /**
     * Taken from the hosting activity's ViewModelProvider, so every fragment of that activity that
     * asks for this class shares the same instance and its preview state.
     */
    public LanlaTecViewModel iconModel;

    //Куда будет сохраняться наш файл
    public Uri sourceUri; // Исходное изображение
    public Uri destUri; // Результат кропа

    /**
     * Input is the pair (source image, destination); the returned Uri goes to onCropResult, which
     * does nothing when it is null.
     */
    public ActivityResultLauncher<Pair<Uri, Uri>> crop; // Кроп
    public ActivityResultLauncher<Uri> takePicture; // Камера
    public ActivityResultLauncher<String> imagePicker; // Загрузка вручную

    /**
     * Read in onCreate; a null or empty value sends the result to the view model, any other value
     * names the event bus channel.
     */
    public String requestKey;

    /**
     * Registering in the constructor is allowed because the result API only needs registration
     * before the fragment is created.
     */
    public ImagePickFragment()
    {
        // Запрос разрешения на камеру; сам лаунчер нигде не сохраняется
        registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted ->
                onCameraPermissionResult(this, isGranted));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iconModel = new ViewModelProvider(requireActivity()).get(LanlaTecViewModel.class);

        // requireArguments throws if the fragment was created without arguments; a missing
        // "request_key" entry just leaves the key null.
        requestKey=requireArguments().getString("request_key");

        // Launchers are registered in onCreate so they exist before onViewCreated attaches the
        // click handlers that launch them.
        crop = registerForActivityResult(
                new ImageCropContract(), result -> onCropResult(this, result));

        takePicture = registerForActivityResult(new ActivityResultContracts.TakePicture(), result -> onTakePictureResult(this, result));

        imagePicker = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> onImagePicked(this, uri));
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle
                                     savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_image_pick, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((LinearLayout) getView().findViewById(R.id.pick_camera)).setOnClickListener(result -> onPickCameraClick(this, (View) result));
        ((LinearLayout) getView().findViewById(R.id.pick_image)).setOnClickListener(result -> onPickImageClick(this, (View) result));
    }

    // Обработчик результата получения разрешения
    public static final void onCameraPermissionResult(ImagePickFragment fragment, boolean isGranted) {
        j_2.c(fragment, "this$0");
        if (isGranted) {
            // Разрешение получено, можно запускать камеру
            // Генерируем путь, где будет храниться новое фото
            Context ctx = fragment.requireContext();
            j_2.b(ctx, "requireContext()");
            Context context = ctx;
            j_2.c(context, "context");
            // With currentTimeMillis 12345 the file is "img_12345.jpg" in the root of the app's
            // external files directory.
            String funame = "img_" + System.currentTimeMillis() + ".jpg";
            File root = context.getExternalFilesDir((String) null);
            File part = new File(root, funame);
            // FileProvider.getUriForFile throws IllegalArgumentException unless a provider with
            // the authority "<package>.provider" is configured to cover this file's path.
            fragment.sourceUri = FileProvider.getUriForFile(context, (context.getApplicationContext().getPackageName()) + ".provider", part);
            ActivityResultLauncher<Uri> launcher = fragment.takePicture;
            if (launcher == null) {
                j_2.b("takePicture");
                throw null;
            }
            // sourceUri is set before launching because onTakePictureResult reads the captured
            // image back from it.
            launcher.launch(fragment.sourceUri, null);

        } else {
            Toast.makeText(fragment.requireContext(),
                    "Невозможно выбрать картинку, т.к. разрешение на использование камеры отсутствует.",
                    Toast.LENGTH_SHORT).show();
        }
    }

    // Обработчик клика для выбора из галереи
    public static final void onPickImageClick(ImagePickFragment fragment, View it) {
        j_2.c(fragment, "this$0");
        ActivityResultLauncher<String> launcher = fragment.imagePicker;
        if (launcher == null) {
            j_2.b("imagePicker");
            throw null;
        }
        launcher.launch("image/*", null);
    }

    // Обработчик клика для камеры
    public static final void onPickCameraClick(ImagePickFragment fragment, View it) {
        Context ctx;
        try {
            j_2.c(fragment, "this$0");
            ctx = fragment.requireContext();
            j_2.b(ctx, "requireContext()");
                    Context context = ctx;
                    j_2.c(context, "context");
                    // The fixed name means every camera click reuses the same file; createNewFile
                    // just returns false when it already exists.
                    String funame = "img_1.jpg";
                    File part = new File(context.getExternalFilesDir("temp"), funame);
                    // deleteOnExit only schedules deletion for a normal VM shutdown.
                    part.deleteOnExit();
                    part.createNewFile();
                    fragment.sourceUri = FileProvider.getUriForFile(context, (context.getApplicationContext()
                            .getPackageName()) + ".provider", part);
                    ActivityResultLauncher<Uri> launcher = fragment.takePicture;
                    if (launcher == null) {
                        j_2.b("takePicture");
                        throw null;
                    }
                    launcher.launch(fragment.sourceUri, null);
        }catch (Throwable error) {
            // Checked exceptions such as an IOException from createNewFile are rethrown unchanged
            // and undeclared, so a failure here propagates out of the click listener.
            throw sneakyThrow(error);
        }
    }

    // Обработчик результата камеры
    public static final void onTakePictureResult(ImagePickFragment fragment, Boolean result) {
        j_2.c(fragment, "this$0");
        Uri it = fragment.sourceUri;
        // Boolean.TRUE.equals treats a null result like false, so both a cancelled and a failed
        // capture end here.
        if (it != null && Boolean.TRUE.equals(result)) {
            try {

                ParcelFileDescriptor parcelFileDescriptor = fragment.requireContext().getContentResolver().openFileDescriptor(it, "r");
                // Each step yields null when the previous one did, so a missing descriptor falls
                // through to the captured check without throwing.
                FileDescriptor fileDescriptor = parcelFileDescriptor == null ? null : parcelFileDescriptor.getFileDescriptor();
                FileReader fileReader = fileDescriptor == null ? null : new FileReader(fileDescriptor);
                // A capture counts as successful only if the camera reports it and the first char
                // read from the file is positive, so an empty file (read returns -1) or a missing
                // descriptor stops the crop.
                boolean captured = (fileReader == null ? -1 : fileReader.read()) > 0;
                if (parcelFileDescriptor != null) {
                    parcelFileDescriptor.close();
                }
                if (captured) {
                    Context ctx = fragment.requireContext();
                    j_2.b(ctx, "requireContext()");
                    Context context = ctx;
                    j_2.c(context, "context");
                    String file_name = "img_" + System.currentTimeMillis() + ".jpg";
                    File cache = context.getExternalFilesDir("temp");
                    File memory = new File(cache, file_name);
                    memory.deleteOnExit();
                    memory.createNewFile();
                    // The destination is a plain file URI, while the source from the camera is a
                    // FileProvider content URI.
                    fragment.destUri = Uri.fromFile(memory);
                    ActivityResultLauncher<Pair<Uri, Uri>> launcher = fragment.crop;
                    // When crop is null this path skips the crop without error, unlike the gallery
                    // path, which throws.
                    if (launcher != null) {
                        launcher.launch(new Pair<>(it, fragment.destUri), null);
                    }
                }
            }catch (Throwable ignored) {
                // Ошибки чтения снимка молча игнорируются
            }
        }
    }

    // Обработчик выбора из галереи
    public static final void onImagePicked(ImagePickFragment fragment, Uri uri) {
        try {
            j_2.c(fragment, "this$0");
            // GetContent returns null when the user backs out of the picker, and then nothing is
            // launched.
            if (uri != null) {
                Context ctx = fragment.requireContext();
                j_2.b(ctx, "requireContext()");
                Context context = ctx;
                j_2.c(context, "context");
                // Named and placed like the camera path's destination, so a crop started from
                // either source writes to a fresh timestamped file.
                String file_name = "img_" + System.currentTimeMillis() + ".jpg";
                File cache = context.getExternalFilesDir("temp");
                File memory = new File(cache, file_name);
                memory.deleteOnExit();
                memory.createNewFile();
                fragment.destUri = Uri.fromFile(memory);
                ActivityResultLauncher<Pair<Uri, Uri>> launcher = fragment.crop;
                if (launcher == null) {
                    j_2.b("crop");
                    throw null;
                }
                launcher.launch(new Pair<>(uri, fragment.destUri), null);
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Обработчик результата кропа
    public static final void onCropResult(ImagePickFragment fragment, Uri it) {
        j_2.c(fragment, "this$0");
        if (it != null) {
            // TextUtils.isEmpty is already true for null, so the whole test is just whether the
            // key is empty.
            if ((fragment.requestKey == null) || TextUtils.isEmpty(fragment.requestKey)) {
                // The function receives the current IconState and sets its label to the cropped
                // URI string with tinting off. The view model applies it through updatePreview.
                fragment.iconModel.updatePreview((new Function1 () {
                    @Override
                    public Object invoke(Object receiver) {
                        IconState state = (IconState) receiver;
                        j_2.c(state, "$this$updateIcon");
                        String icon = it.toString();
                        j_2.b(icon, "this@apply.toString()");
                        state.setLabel(icon);
                        state.tinted = false;
                        return n_2.a;
                    }


            }));

            } else {
                // Есть ключ запроса — результат отправляется через LiveEventBus
                LiveEventBus.get(fragment.requestKey, Pair.class).post(new Pair<>(it.toString(), false));
            }
            // The event is logged on both routes, with the cropped URI string as its "label"
            // parameter.
            String name = "icon_select";
            try {
                Bundle bundle = new Bundle();
                j_2.c(bundle, "$this$event");
                bundle.putString("label", it.toString());
                // Any failure from FirebaseAnalytics is caught below, so logging cannot undo an
                // icon choice that has already been delivered.
                FirebaseAnalytics.getInstance(app.support.CommonUtils.getAppContext()).logEvent(name, bundle);
            } catch (Throwable ignored) {
                // Ошибки аналитики не мешают выбору иконки
            }
        }
    }

    // Пробрасывает исключение, не объявляя его в сигнатуре
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked and has no effect at runtime. Callers
        // write "throw sneakyThrow(e)" so the compiler sees the statement end, though the method
        // itself never returns.
        throw (T) thrown;
    }

}
