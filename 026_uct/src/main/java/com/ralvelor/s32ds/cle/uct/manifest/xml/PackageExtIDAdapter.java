/*
 * Maps a package given as a bare string to a new PackageType and back, so a round trip keeps only
 * the id.
 */
package com.ralvelor.s32ds.cle.uct.manifest.xml;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class PackageExtIDAdapter extends XmlAdapter<String, PackageType> {

    @Override
    public PackageType unmarshal(String v) throws Exception {
        PackageType pkg = new PackageType();
        pkg.setId(v);
        // The name is filled with the same string because the input carries nothing else.
        pkg.setName(v);
        return pkg;
    }

    @Override
    public String marshal(PackageType v) throws Exception {
        // Only the id is written; a name that differs from it is dropped.
        return v.getId();
    }

}
