// Stands for R8's synthetic HorizontalClassMergingArgument class (no library class): the empty class R8 puts first in a
// merged constructor's parameters to keep its signature unique; only null is ever passed for it.
package a0

class x2 private constructor()
