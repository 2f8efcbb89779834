// Stand-in for the host IDE's connection to a target.
package com.alrarix.tools.ide.target.core;

public interface ITargetConnection {
	TargetModel getTargetModel();
}
