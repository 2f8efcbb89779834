// Stand-in for the host IDE's launch stages, in order; each launch tool runs at every stage.
package com.alrarix.tools.ide.qde.debug.core.launch;

public enum QDELaunchStage {
	PRE_LAUNCH, PRE_RELEASE, POST_RELEASE
}
