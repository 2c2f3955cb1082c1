/*
 * Holds ninety-nine public static handles, each the result of a_2.d applied to a new instance of
 * one of four classes that take an index. Java runs the nine inline initializers first and then
 * the static block, both in textual order, so every field is set exactly once during class
 * initialization and never changes. The vector, png and emoji families each cover indices 0 to 29,
 * and the misc family covers 0 to 7 plus 9. Reading any one field from another class triggers the
 * whole initializer, which makes 100 a_2.d calls in total.
 */
package app.resources.strings;

import Z7.a_2;
import Z7.p_2;

/**
 * Only static fields and abstract, so it is never instantiated. Each name ends in its constructor
 * argument: vectorIconN wraps StringResourceFactory4(N), pngIconN StringResourceFactory5(N), emojiIconN
 * StringResourceProvider2(N), miscIconN ResourceAndSerializerProvider(N). Keep suffix and argument
 * in step when editing.
 */
public abstract class ComposeIcons {
   /**
    * These nine inline initializers run in this order, and all of them run before anything in the
    * static block.
    */
   public static final p_2 vectorIcon0 = a_2.d(new StringResourceFactory4(0));
   public static final p_2 vectorIcon2 = a_2.d(new StringResourceFactory4(2));
   public static final p_2 vectorIcon14 = a_2.d(new StringResourceFactory4(14));
   public static final p_2 vectorIcon26 = a_2.d(new StringResourceFactory4(26));
   /**
    * The png family begins here with pngIcon8 and pngIcon20, and its remaining fields are assigned
    * in the static block.
    */
   public static final p_2 pngIcon8 = a_2.d(new StringResourceFactory5(8));
   public static final p_2 pngIcon20 = a_2.d(new StringResourceFactory5(20));
   /**
    * The emoji family begins here with indices 2, 14 and 26, matching the vector indices set
    * inline just above.
    */
   public static final p_2 emojiIcon2 = a_2.d(new StringResourceProvider2(2));
   public static final p_2 emojiIcon14 = a_2.d(new StringResourceProvider2(14));
   public static final p_2 emojiIcon26 = a_2.d(new StringResourceProvider2(26));
   /**
    * From here on, fields are blank finals, and Java requires each to be assigned exactly once in
    * the static block or compilation fails. Adding a field here needs a matching assignment below.
    */
   public static final p_2 vectorIcon11;
   public static final p_2 vectorIcon22;
   public static final p_2 pngIcon3;
   public static final p_2 pngIcon14;
   public static final p_2 pngIcon25;
   public static final p_2 emojiIcon6;
   public static final p_2 emojiIcon17;
   public static final p_2 emojiIcon28;
   /**
    * Declared ahead of miscIcon0 to miscIcon7, and assigned before them as well.
    */
   public static final p_2 miscIcon9;
   /**
    * The field declaration order mirrors the assignment order below, but only the order of
    * statements in the static block decides when each a_2.d call runs.
    */
   public static final p_2 vectorIcon1;
   public static final p_2 vectorIcon3;
   public static final p_2 vectorIcon4;
   public static final p_2 vectorIcon5;
   public static final p_2 vectorIcon6;
   public static final p_2 vectorIcon7;
   public static final p_2 vectorIcon8;
   public static final p_2 vectorIcon9;
   public static final p_2 vectorIcon10;
   public static final p_2 vectorIcon12;
   public static final p_2 vectorIcon13;
   public static final p_2 vectorIcon15;
   public static final p_2 vectorIcon16;
   public static final p_2 vectorIcon17;
   public static final p_2 vectorIcon18;
   public static final p_2 vectorIcon19;
   public static final p_2 vectorIcon20;
   public static final p_2 vectorIcon21;
   public static final p_2 vectorIcon23;
   public static final p_2 vectorIcon24;
   public static final p_2 vectorIcon25;
   public static final p_2 vectorIcon27;
   public static final p_2 vectorIcon28;
   public static final p_2 vectorIcon29;
   public static final p_2 pngIcon0;
   public static final p_2 pngIcon1;
   public static final p_2 pngIcon2;
   public static final p_2 pngIcon4;
   public static final p_2 pngIcon5;
   public static final p_2 pngIcon6;
   public static final p_2 pngIcon7;
   public static final p_2 pngIcon9;
   public static final p_2 pngIcon10;
   public static final p_2 pngIcon11;
   public static final p_2 pngIcon12;
   public static final p_2 pngIcon13;
   public static final p_2 pngIcon15;
   public static final p_2 pngIcon16;
   public static final p_2 pngIcon17;
   public static final p_2 pngIcon18;
   public static final p_2 pngIcon19;
   public static final p_2 pngIcon21;
   public static final p_2 pngIcon22;
   public static final p_2 pngIcon23;
   public static final p_2 pngIcon24;
   public static final p_2 pngIcon26;
   public static final p_2 pngIcon27;
   public static final p_2 pngIcon28;
   public static final p_2 pngIcon29;
   public static final p_2 emojiIcon0;
   public static final p_2 emojiIcon1;
   public static final p_2 emojiIcon3;
   public static final p_2 emojiIcon4;
   public static final p_2 emojiIcon5;
   public static final p_2 emojiIcon7;
   public static final p_2 emojiIcon8;
   public static final p_2 emojiIcon9;
   public static final p_2 emojiIcon10;
   public static final p_2 emojiIcon11;
   public static final p_2 emojiIcon12;
   public static final p_2 emojiIcon13;
   public static final p_2 emojiIcon15;
   public static final p_2 emojiIcon16;
   public static final p_2 emojiIcon18;
   public static final p_2 emojiIcon19;
   public static final p_2 emojiIcon20;
   public static final p_2 emojiIcon21;
   public static final p_2 emojiIcon22;
   public static final p_2 emojiIcon23;
   public static final p_2 emojiIcon24;
   public static final p_2 emojiIcon25;
   public static final p_2 emojiIcon27;
   public static final p_2 emojiIcon29;
   public static final p_2 miscIcon0;
   public static final p_2 miscIcon1;
   public static final p_2 miscIcon2;
   public static final p_2 miscIcon3;
   public static final p_2 miscIcon4;
   public static final p_2 miscIcon5;
   public static final p_2 miscIcon6;
   public static final p_2 miscIcon7;

   static {
      // created but never stored
      a_2.d(new ResourceAndSerializerProvider(8));
      // The block continues after the nine inline initializers with 90 assignments and one
      // unstored call. Reading vectorIcon0, for example, runs all 91 calls here too.
      vectorIcon11 = a_2.d(new StringResourceFactory4(11));
      vectorIcon22 = a_2.d(new StringResourceFactory4(22));
      pngIcon3 = a_2.d(new StringResourceFactory5(3));
      pngIcon14 = a_2.d(new StringResourceFactory5(14));
      pngIcon25 = a_2.d(new StringResourceFactory5(25));
      emojiIcon6 = a_2.d(new StringResourceProvider2(6));
      emojiIcon17 = a_2.d(new StringResourceProvider2(17));
      emojiIcon28 = a_2.d(new StringResourceProvider2(28));
      // miscIcon9 is assigned here, well before miscIcon0 to miscIcon7 at the end of the block.
      miscIcon9 = a_2.d(new ResourceAndSerializerProvider(9));
      // From here each family is filled in ascending index order, skipping indices already set.
      // For vectorIcon that gives 1, 3 to 10, 12, 13, 15 to 21, 23 to 25 and 27 to 29, because 0,
      // 2, 14 and 26 were set inline and 11 and 22 just above.
      vectorIcon1 = a_2.d(new StringResourceFactory4(1));
      vectorIcon3 = a_2.d(new StringResourceFactory4(3));
      vectorIcon4 = a_2.d(new StringResourceFactory4(4));
      vectorIcon5 = a_2.d(new StringResourceFactory4(5));
      vectorIcon6 = a_2.d(new StringResourceFactory4(6));
      vectorIcon7 = a_2.d(new StringResourceFactory4(7));
      vectorIcon8 = a_2.d(new StringResourceFactory4(8));
      vectorIcon9 = a_2.d(new StringResourceFactory4(9));
      vectorIcon10 = a_2.d(new StringResourceFactory4(10));
      vectorIcon12 = a_2.d(new StringResourceFactory4(12));
      vectorIcon13 = a_2.d(new StringResourceFactory4(13));
      vectorIcon15 = a_2.d(new StringResourceFactory4(15));
      vectorIcon16 = a_2.d(new StringResourceFactory4(16));
      vectorIcon17 = a_2.d(new StringResourceFactory4(17));
      vectorIcon18 = a_2.d(new StringResourceFactory4(18));
      vectorIcon19 = a_2.d(new StringResourceFactory4(19));
      vectorIcon20 = a_2.d(new StringResourceFactory4(20));
      vectorIcon21 = a_2.d(new StringResourceFactory4(21));
      vectorIcon23 = a_2.d(new StringResourceFactory4(23));
      vectorIcon24 = a_2.d(new StringResourceFactory4(24));
      vectorIcon25 = a_2.d(new StringResourceFactory4(25));
      vectorIcon27 = a_2.d(new StringResourceFactory4(27));
      vectorIcon28 = a_2.d(new StringResourceFactory4(28));
      vectorIcon29 = a_2.d(new StringResourceFactory4(29));
      // The png run skips 3, 14 and 25, assigned a few lines up, and 8 and 20, assigned inline.
      pngIcon0 = a_2.d(new StringResourceFactory5(0));
      pngIcon1 = a_2.d(new StringResourceFactory5(1));
      pngIcon2 = a_2.d(new StringResourceFactory5(2));
      pngIcon4 = a_2.d(new StringResourceFactory5(4));
      pngIcon5 = a_2.d(new StringResourceFactory5(5));
      pngIcon6 = a_2.d(new StringResourceFactory5(6));
      pngIcon7 = a_2.d(new StringResourceFactory5(7));
      pngIcon9 = a_2.d(new StringResourceFactory5(9));
      pngIcon10 = a_2.d(new StringResourceFactory5(10));
      pngIcon11 = a_2.d(new StringResourceFactory5(11));
      pngIcon12 = a_2.d(new StringResourceFactory5(12));
      pngIcon13 = a_2.d(new StringResourceFactory5(13));
      pngIcon15 = a_2.d(new StringResourceFactory5(15));
      pngIcon16 = a_2.d(new StringResourceFactory5(16));
      pngIcon17 = a_2.d(new StringResourceFactory5(17));
      pngIcon18 = a_2.d(new StringResourceFactory5(18));
      pngIcon19 = a_2.d(new StringResourceFactory5(19));
      pngIcon21 = a_2.d(new StringResourceFactory5(21));
      pngIcon22 = a_2.d(new StringResourceFactory5(22));
      pngIcon23 = a_2.d(new StringResourceFactory5(23));
      pngIcon24 = a_2.d(new StringResourceFactory5(24));
      pngIcon26 = a_2.d(new StringResourceFactory5(26));
      pngIcon27 = a_2.d(new StringResourceFactory5(27));
      pngIcon28 = a_2.d(new StringResourceFactory5(28));
      pngIcon29 = a_2.d(new StringResourceFactory5(29));
      // The emoji run skips 2, 14 and 26 from the inline initializers and 6, 17 and 28 from the
      // top of this block.
      emojiIcon0 = a_2.d(new StringResourceProvider2(0));
      emojiIcon1 = a_2.d(new StringResourceProvider2(1));
      emojiIcon3 = a_2.d(new StringResourceProvider2(3));
      emojiIcon4 = a_2.d(new StringResourceProvider2(4));
      emojiIcon5 = a_2.d(new StringResourceProvider2(5));
      emojiIcon7 = a_2.d(new StringResourceProvider2(7));
      emojiIcon8 = a_2.d(new StringResourceProvider2(8));
      emojiIcon9 = a_2.d(new StringResourceProvider2(9));
      emojiIcon10 = a_2.d(new StringResourceProvider2(10));
      emojiIcon11 = a_2.d(new StringResourceProvider2(11));
      emojiIcon12 = a_2.d(new StringResourceProvider2(12));
      emojiIcon13 = a_2.d(new StringResourceProvider2(13));
      emojiIcon15 = a_2.d(new StringResourceProvider2(15));
      emojiIcon16 = a_2.d(new StringResourceProvider2(16));
      emojiIcon18 = a_2.d(new StringResourceProvider2(18));
      emojiIcon19 = a_2.d(new StringResourceProvider2(19));
      emojiIcon20 = a_2.d(new StringResourceProvider2(20));
      emojiIcon21 = a_2.d(new StringResourceProvider2(21));
      emojiIcon22 = a_2.d(new StringResourceProvider2(22));
      emojiIcon23 = a_2.d(new StringResourceProvider2(23));
      emojiIcon24 = a_2.d(new StringResourceProvider2(24));
      emojiIcon25 = a_2.d(new StringResourceProvider2(25));
      emojiIcon27 = a_2.d(new StringResourceProvider2(27));
      emojiIcon29 = a_2.d(new StringResourceProvider2(29));
      // The misc family ends in 0 to 7, making it the only family whose stored indices do not span
      // 0 to 29.
      miscIcon0 = a_2.d(new ResourceAndSerializerProvider(0));
      miscIcon1 = a_2.d(new ResourceAndSerializerProvider(1));
      miscIcon2 = a_2.d(new ResourceAndSerializerProvider(2));
      miscIcon3 = a_2.d(new ResourceAndSerializerProvider(3));
      miscIcon4 = a_2.d(new ResourceAndSerializerProvider(4));
      miscIcon5 = a_2.d(new ResourceAndSerializerProvider(5));
      miscIcon6 = a_2.d(new ResourceAndSerializerProvider(6));
      // This is the last assignment. If any a_2.d call or constructor above throws, the first
      // access fails with ExceptionInInitializerError and later accesses fail with
      // NoClassDefFoundError.
      miscIcon7 = a_2.d(new ResourceAndSerializerProvider(7));
   }
}
