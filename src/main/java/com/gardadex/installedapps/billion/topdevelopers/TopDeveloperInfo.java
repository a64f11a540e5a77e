/*
 * Gson-filled developer record whose natural order is by author name.
 */
package com.gardadex.installedapps.billion.topdevelopers;

import com.gardadex.installedapps.billion.base.model.AppInfoBase;

import java.util.List;

public class TopDeveloperInfo implements Comparable<TopDeveloperInfo> {
	public String author;
	public List<AppInfoBase> apps;
	public String author_link;

	public boolean isEmpty() {
		return this.apps == null || this.apps.size() <= 0;
	}

	@Override
	public int compareTo(TopDeveloperInfo another) {
		// Plain case-sensitive String order: "Zeta" sorts before "alpha" because 'Z' (90) is below
		// 'a' (97).
		return this.author.compareTo(another.author);
	}
}
