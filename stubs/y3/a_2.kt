// Stands for coil3.BitmapImage, made the library's way (Bitmap.asImage()).
@file:JvmName("BitmapImageKt")
package y3

import android.graphics.Bitmap
import coil3.BitmapImage
import coil3.asImage

fun a_2(bitmap: Bitmap): BitmapImage = bitmap.asImage()
