// Stands for the library class coil3.decode.Decoder.
package app.image.decode

typealias ImageDecoder2 = coil3.decode.Decoder
