package com.teltavo.ww2planeslivewallpaper;

import org.junit.Assume;

/** The one machine assumption: libGDX 0.9.9 ships its desktop natives for x86 only. */
public class X86 {
	public static void assumeGdxNatives() {
		Assume.assumeTrue("libGDX 0.9.9 has desktop natives for x86 only; LWP_Android needs an x86_64 JVM",
				System.getProperty("os.arch").matches("amd64|x86_64"));
	}
}
