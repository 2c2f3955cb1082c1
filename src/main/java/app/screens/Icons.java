package app.screens;

import app.lambdas.LambdaDispatcher;

import app.tests.ui.SlotContent;

import composable.ComposableLambda;

/**
 * Each field is built once and shared by every call site; each pairs a content lambda with its own
 * integer key, so no two holders here share a key.
 */
public abstract class Icons {

    public static final ComposableLambda phoneIcon = new ComposableLambda(new SlotContent(9), false, 1292166749);
    public static final ComposableLambda mailIcon = new ComposableLambda(new SlotContent(10), false, 1395119129);
    public static final ComposableLambda eyeIcon = new ComposableLambda(new SlotContent(11), false, -831593722);
    public static final ComposableLambda infoIcon = new ComposableLambda(new LambdaDispatcher(11, (byte) 0), false, 1427662849);
    public static final ComposableLambda progressOne = new ComposableLambda(new LambdaDispatcher(12, (byte) 0), false, 1774240452);
    public static final ComposableLambda progressTwo = new ComposableLambda(new LambdaDispatcher(13, (byte) 0), false, 1772615917);
}
