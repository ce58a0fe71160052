/*
 * Subclasses the AndroidX FileProvider without adding or overriding any behavior.
 */
package com.solneto.xbqimagepicker;

import androidx.core.content.FileProvider;

public class ImagePickerProvider extends FileProvider {
}
