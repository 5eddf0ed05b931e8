/*
 * Declares a store of LangSdkDescriptor entries that can be listed whole or looked up by language
 * id or SDK id, with add and remove for single entries and removal of all entries by SDK id.
 */
package com.ralvelor.s32ds.cle.runtime.sdk.registry.lang;

import java.util.List;

public interface LangSdkRegistry {

    public List<LangSdkDescriptor> getLangSdkDescriptorsByLangId(String langId);

    public List<LangSdkDescriptor> getLangSdkDescriptorsBySdkId(String sdkId);

    public void addLangSdkDescriptor(LangSdkDescriptor langSdkDescriptor);

    public void removeLangSdkDescriptor(LangSdkDescriptor langSdkDescriptor);

    public List<LangSdkDescriptor> getLangSdkDescriptors();

    public void removeLangSdkDescriptorsBySdkId(String sdkId);

} // interface
