package com.alrarix.tools.ide.apsinfo.ui.launch;

import com.alrarix.tools.ide.target.core.TargetModel;

import java.io.IOException;

/**
 * Reaches the APS of the target behind a target model.
 */
public class ApsAgent {

	private TargetModel target;

	public ApsAgent(TargetModel target) {
		this.target=target;
	}

	public TargetModel getApsService() {
		return target;
	}

	public int getIdByName(String name) throws IOException {
		// The id is the name's first position in the target's list. Names must match exactly, case
		// included.
		int id=target.partitions.indexOf(name);
		if(id<0){
			throw new IOException("No APS partition is named '"+name+"'"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return id;
	}

}
