// Stand-in for the target device and its APS: a partition's id is its index.
package com.alrarix.tools.ide.target.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TargetModel {
	public final List<String> partitions;
	public final Map<String, Integer> threads = new HashMap<>();

	public TargetModel(String... partitions) {
		this.partitions = List.of(partitions);
	}

	public void joinParition(int id, int pid, int tid) {
		threads.put(pid + "/" + tid, id);
	}
}
