/*
 * Holds six shared composable lambdas, each built once as a static by composableLambdaInstance
 * from a fixed key, a false tracked flag and a content object; screens pass them as slot content,
 * so the same instance is reused on every composition.
 */
package app.screens;

import app.lambdas.LambdaDispatcher;

import app.tests.ui.SlotContent;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class Icons {

    public static final ComposableLambda phoneIcon = ComposableLambdaKt.composableLambdaInstance(1292166749, false, new SlotContent(9));
    public static final ComposableLambda mailIcon = ComposableLambdaKt.composableLambdaInstance(1395119129, false, new SlotContent(10));
    public static final ComposableLambda eyeIcon = ComposableLambdaKt.composableLambdaInstance(-831593722, false, new SlotContent(11));
    /**
     * The last three wrap a LambdaDispatcher with its own index instead of a SlotContent.
     */
    public static final ComposableLambda infoIcon = ComposableLambdaKt.composableLambdaInstance(1427662849, false, new LambdaDispatcher(11, (byte) 0));
    public static final ComposableLambda progressOne = ComposableLambdaKt.composableLambdaInstance(1774240452, false, new LambdaDispatcher(12, (byte) 0));
    public static final ComposableLambda progressTwo = ComposableLambdaKt.composableLambdaInstance(1772615917, false, new LambdaDispatcher(13, (byte) 0));
}
