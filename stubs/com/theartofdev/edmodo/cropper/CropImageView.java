// Stand-in for Android-Image-Cropper's CropImageView: here only its size options for the cropped output.
package com.theartofdev.edmodo.cropper;

/**
 * Not a View here, unlike the library's cropping widget.
 */
public class CropImageView {
    public enum RequestSizeOptions { NONE, SAMPLING, RESIZE_INSIDE, RESIZE_FIT, RESIZE_EXACT }
}
