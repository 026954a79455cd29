/*
 * Saves one captured camera frame to the activity's file path and reports the outcome. When a
 * reader is given, it copies the first image plane into a byte array and writes it to the path
 * parsed from filePath. On success it sets RESULT_OK with a FilePath extra. A null path, a missing
 * file or a write error each shows a failure dialog with its own follow-up action.
 * CameraCaptureFinishAction runs in a finally block after every write attempt, and a null reader
 * reuses the given response model for an exit dialog.
 */
package app.callbacks;

import android.media.Image;
import android.media.ImageReader;
import android.net.Uri;

import com.briroza.kenalan.Activities.CameraActivity;
import com.briroza.kenalan.Models.ResponseModel;
import com.briroza.kenalan.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

public final class ImageSaveListener implements ImageReader.OnImageAvailableListener {
    public final CameraActivity activity;
    /**
     * Used only when the reader is null; the other failures build fresh ResponseModel(0) objects.
     */
    public final ResponseModel response;

    public ImageSaveListener(CameraActivity cameraActivity, ResponseModel responseModel) {
        this.activity = cameraActivity;
        this.response = responseModel;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        CameraActivity cameraActivity = this.activity;
        Intrinsics.checkNotNullParameter(cameraActivity, "this$0");
        final ResponseModel responseModel = this.response;
        Intrinsics.checkNotNullParameter(responseModel, "$modelResponse");
        if (imageReader != null) {
            cameraActivity.imageReader = imageReader;
            Image image = imageReader.acquireLatestImage();
            // Throws here if no image is waiting, which is before the try block, so the finally
            // action does not run.
            Intrinsics.checkNotNullExpressionValue(image, "_readerImage!!.acquireLatestImage()");
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            Intrinsics.checkNotNullExpressionValue(buffer, "image.planes[0].buffer");
            // Sized by capacity, so a 2,000,000-byte plane gives a 2,000,000-byte array that get()
            // fills from the buffer.
            byte[] bytes = new byte[buffer.capacity()];
            buffer.get(bytes);
            final Image image2 = image;
            final CameraActivity cameraActivity2 = cameraActivity;
            final CameraCaptureFinishAction _DisposeAction = new CameraCaptureFinishAction(image2, cameraActivity2);
            try {
                Uri parse = Uri.parse(cameraActivity.filePath);
                Intrinsics.checkNotNullExpressionValue(parse, "parse(_stringFilePath)");
                // A null path after parsing skips the write and offers the retry action.
                if (parse.getPath() != null) {
                    String path = parse.getPath();
                    Intrinsics.checkNotNull(path);
                    FileOutputStream fileOutputStream = new FileOutputStream(new File(path));
                    fileOutputStream.write(bytes);
                    fileOutputStream.close();
                    cameraActivity.getIntent().putExtra("FilePath", cameraActivity.filePath);
                    // -1 is RESULT_OK, returned with the same intent that now carries the path.
                    cameraActivity.setResult(-1, cameraActivity.getIntent());
                } else {
                    final ResponseModel responseModel2 = new ResponseModel(0);
                    responseModel2.setCameraServiceFailure(cameraActivity);
                    cameraActivity.showResponseDialog(responseModel2, new CameraRetryAction(cameraActivity));
                }
            } catch (FileNotFoundException fileNotFoundException) {
                // FileNotFoundException is a subclass of IOException, so it must be caught first.
                // A file that cannot be opened leads to the cancel action; other write errors lead
                // to the finish action.
                final ResponseModel responseModel3 = new ResponseModel(0);
                responseModel3.setMessageTitle(cameraActivity.getResources().getString(R.string.TITLE_SERVICE_FAIL));
                responseModel3.setMessageContent(fileNotFoundException.getLocalizedMessage());
                cameraActivity.showResponseDialog(responseModel3, new CameraCancelAction(cameraActivity));
            } catch (IOException iOException) {
                final ResponseModel responseModel4 = new ResponseModel(0);
                responseModel4.setMessageTitle(cameraActivity.getResources().getString(R.string.TITLE_SERVICE_FAIL));
                responseModel4.setMessageContent(iOException.getLocalizedMessage());
                cameraActivity.showResponseDialog(responseModel4, new CameraFinishAction(cameraActivity));
            } finally {
                _DisposeAction.invoke();
            }
        } else {
            responseModel.setCameraServiceFailure(cameraActivity);
            cameraActivity.showResponseDialog(responseModel, new CameraExitAction(cameraActivity));
        }
    }
}
