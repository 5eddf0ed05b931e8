/*
 * Static helpers that create resource sets, load and save EMF models, turn resource URIs into
 * paths or files, and list model URIs found in folders and zip archives. Resource sets from
 * createResourceSet and save share the URI map from EcorePlugin.computePlatformURIMap, so
 * normalize can rewrite mapped URIs. Every load overload ends in load(URI, ResourceSet), which
 * returns an empty list on a null URI or a failed load. The typed overloads then filter that list
 * by class.
 */
package com.ralvelor.s32ds.ext.emf.ecore;

import com.ralvelor.s32ds.ext.emf.ecore.external.ExternalUriProtocol;
import com.ralvelor.s32ds.ext.emf.internal.ecore.EmfEcoreActivator;
import com.ralvelor.s32ds.ext.emf.internal.ecore.EmfEcoreMessages;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.osgi.util.NLS;

@SuppressWarnings("restriction")
public class EmfResources {
	
	/**
	 * Used when replaceExtension gets a null extension, so the old extension is removed and
	 * nothing is added.
	 */
	private static final String EMPTY_EXTENSION = "";
	private static final String archiveUriPrefix = "archive:file:///";
	private static final String fileUriPrefix = "file:///";
	/**
	 * Separates the archive location from the entry path inside an archive: URI.
	 */
	private static final String archiveInternalSeparator = "!/";
	
	/**
	 * The extension separator.
	 */
	private static final char EXTENSION_SEPARATOR = '.';


	/**
	 * Each call returns a new, independent set whose URI converter holds the platform mappings, so
	 * normalize and loading resolve mapped URIs.
	 */
	public static final ResourceSet createResourceSet() {
		ResourceSet rs = new ResourceSetImpl();
		URIConverter uriConverter = rs.getURIConverter();
		Map<URI, URI> mappingLuT = uriConverter.getURIMap();
		Map<URI, URI> platformUriMappings = EcorePlugin.computePlatformURIMap(false);
		mappingLuT.putAll(platformUriMappings);
		return rs;
	}

	/**
	 * Catching Throwable turns any malformed string into null. The load(String) overloads pass
	 * that null on, and it ends as an empty list.
	 */
	public static final URI extractURI(String uri) {
		if (uri == null) return null;
		try {
			return URI.createURI(uri, true);
		} catch (Throwable e) {
			return null;
		}
	}

	/**
	 * Returns one normalized URI per resource in resource order, keeping duplicates. A null set or
	 * a set without resources yields an immutable empty list.
	 */
	public static List<URI> extractURIs(ResourceSet resourceSet) {
		if (resourceSet == null) {
			return Collections.emptyList();
		}
		EList<Resource> resources = resourceSet.getResources();
		if (resources.isEmpty()) {
			return Collections.emptyList();
		} else {
			List<URI> uris = new ArrayList<>();
			URIConverter converter = resourceSet.getURIConverter();
			for (Resource resource : resources) {
				URI uri = resource.getURI();
				uri = converter.normalize(uri);
				uris.add(uri);
			}
			return uris;
		}
	}
	
	public static IPath getPath(Resource resource) {
		URI uri = getUri(resource);
		if (uri == null){
			return null;
		}
		
		return getPath(uri);
	}

	public static File getFile(Resource resource) {
		URI uri = getUri(resource);
		if (uri == null){
			return null;
		}
		
		return getFile(uri);
	}

	
	/**
	 * The URI is normalized only when the resource sits in a set that has a converter. Otherwise
	 * its raw URI is returned.
	 */
	public static URI getUri (Resource resource) {
		if (resource == null) {
			return null;
		}
		
		URI uri = resource.getURI();
		if (uri == null) {
			return null;
		}
		
		ResourceSet resourceSet = resource.getResourceSet();
		if (resourceSet != null) {
			URIConverter uriConverter = resourceSet.getURIConverter();
			if (uriConverter != null) {
				uri = uriConverter.normalize(uri);
			}
		}

		return uri;
	}
	
	/**
	 * Only platform and file URIs keep their scheme; any other scheme yields null. Example:
	 * platform:/resource/p/a.xml with "ecore" gives platform:/resource/p/a.ecore.
	 */
	public static URI replaceExtension(URI uri, String newExt) {
		if (uri == null){
			return null;
		}
		if (uri.isPlatform()) {
			return URI.createPlatformResourceURI(replaceExtension(uri.toPlatformString(true), newExt), true);
		} else if (uri.isFile()) {
			return URI.createFileURI(replaceExtension(uri.toFileString(), newExt));
		}
		return null;
	}

	/**
	 * A platform URI gives a workspace-relative path such as /p/a.xml, and a file URI gives a file
	 * system path. An s32ds URI is first resolved by ExternalUriProtocol and then read as a file
	 * path. Other schemes give null.
	 */
	public static IPath getPath(URI uri) {
		if (uri == null) {
			return null;
		} 
		
		if (uri.isPlatform()) {
			return new Path(uri.toPlatformString(true));
		} else if (uri.isFile()) {
			return new Path(uri.toFileString());
		} else if ("s32ds".equals(uri.scheme())) { 
			URI resolvedUri = ExternalUriProtocol.resolve(uri);
			return new Path(resolvedUri.toFileString());
		}
		
		return null;
	}
	
	/**
	 * Unlike getPath, only file URIs are handled here, so platform URIs give null.
	 */
	public static File getFile(URI uri) {
		if (uri == null) {
			return null;
		}		
		
		if (uri.isFile()){
			return new File(uri.toFileString());
		}
		
		return null;
	}

	/**
	 * Each call loads into a fresh resource set, so repeated calls do not share loaded resources.
	 */
	public static final <E extends EObject> List<E> load (String uri, Class<E> clazz) {
		URI extracted = extractURI(uri);			
		return load(extracted, createResourceSet(), clazz);
	}
	
	/**
	 * isAssignableFrom also accepts subclasses and implementations of clazz; matching roots keep
	 * their order.
	 */
	public static final <E extends EObject> List<E> load (URI uri, ResourceSet rs, Class<E> clazz) {
		List<E> result = new ArrayList<E>();
		List<EObject> loaded = load (uri, rs);
		
		for (EObject eObject : loaded) {
			@SuppressWarnings("unchecked")
			Class<? extends E> loadedClass = (Class<? extends E>) eObject.getClass();
			if (clazz.isAssignableFrom(loadedClass)) {
				@SuppressWarnings("unchecked")
				E checked = (E) eObject;
				result.add(checked);
			}
		}
		
		return result;
	}
	
	public static final List<EObject> load (String uri) {	
		URI extracted = extractURI(uri);			
		return load(extracted);
	}
	
	public static final List<EObject> load (URI uri) {
		ResourceSet resourceSet = createResourceSet();
		return load (uri, resourceSet);
	}
	
	/**
	 * A null URI yields an empty list. A null set is replaced by a new one from createResourceSet.
	 * A load failure is logged and also yields an empty list, so callers cannot tell a failed load
	 * from an empty resource.
	 */
	public static final List<EObject> load (URI uri, ResourceSet resourceSet) {
		List<EObject> result = new ArrayList<EObject>();
		if (uri != null) {
			ResourceSet rs = resourceSet;
			if (rs == null) {
				rs = createResourceSet();
			}
			try {
				// With loadOnDemand true, getResource loads the resource and reports failure as a
				// RuntimeException, which the catch below handles along with IOException.
				Resource resource = rs.getResource(uri, true);
				Map<Object, Object> options = new HashMap<>();
		        options.put(XMLResource.OPTION_ENCODING, StandardCharsets.UTF_8.name());
		        resource.load(options);
				EList<EObject> contents = resource.getContents();
				// The roots are copied into a new list, so later changes to the resource's
				// contents list do not change result.
				result.addAll(contents);
			} catch (IOException | RuntimeException e) {
				String error = NLS.bind(EmfEcoreMessages.EmfResources_e_loading_model, uri);
				EmfEcoreActivator.getInstance().logError(error, e);
			}
		}
		return result;
	}	
			
	/**
	 * platformPath is workspace-relative, such as /project/model.xmi, and is percent-encoded while
	 * building the URI.
	 */
	public static IStatus savePlatformResource (String platformPath, EObject modelRoot) {
		URI platformURI = URI.createPlatformResourceURI(platformPath, true);
		return save(platformURI, modelRoot);
	}
	

	
	/**
	 * Builds its own set with the same mappings as createResourceSet. Adding modelRoot to the new
	 * resource detaches it from any resource that held it, and a null root saves an empty
	 * resource. Only IOException becomes an error status; runtime exceptions propagate to the
	 * caller.
	 */
	public static IStatus save (URI uri, EObject modelRoot) {
		ResourceSet rs = new ResourceSetImpl();
		URIConverter uriConverter = rs.getURIConverter();
		Map<URI, URI> mappingLuT = uriConverter.getURIMap();
		Map<URI, URI> platformUriMappings = EcorePlugin.computePlatformURIMap(false);
		mappingLuT.putAll(platformUriMappings);
		
		Resource resource = rs.createResource(uri);
		
		if (modelRoot != null) {
			resource.getContents().add(modelRoot);
		}
		
		try {
			Map<Object, Object> options = new HashMap<>();
	        options.put(XMLResource.OPTION_ENCODING, StandardCharsets.UTF_8.name());
	        resource.save(options);
		} catch (IOException e) {
			String error = NLS.bind(EmfEcoreMessages.EmfResources_e_saving_model, uri);
			return  EmfEcore.createError(error, e);
		}
		return Status.OK_STATUS;
	}

	/**
	 * Skips null objects and objects with no resource or URI. The contains check drops duplicate
	 * URIs and keeps the order in which each was first seen. URIs are not normalized.
	 */
	public static List<URI> toURIs(List<EObject> objects) {
		List<URI> extracted = new ArrayList<URI>();
		if (objects != null) {
			for (EObject eObject : objects) {
				if (eObject != null) {
					Resource eResource = eObject.eResource();
					if (eResource != null) {
						URI uri = eResource.getURI();
						if (uri != null) {
							if (!extracted.contains(uri)) {
								extracted.add(uri);
							}
						}
					}
				}
			}
		}
		return extracted;
	}
	
	
	/**
	 * Replaces the extension of the name passed in argument with the provided extension.
	 * 
	 * <p>A {@code null} extension removes the current extension without adding a new one.</p>
	 * <p>If both name and extension are {@code null}, {@code null} is returned. If only the name is {@code null},
	 * the separator followed by the extension is returned.</p>
	 * <p>If the name contains no dot, the extension is simply appended to the name.</p>
	 * 
	 * @param name the file name to alter
	 * @param extension the new extension, without the leading dot
	 * @return the name with its extension replaced
	 */
	public static String replaceExtension(String name, String extension) {
		
		if (extension == null && name == null) {			
			return null;
		} else if (name == null) {
			return EXTENSION_SEPARATOR + extension;
		}
		
		String realExt = EMPTY_EXTENSION;
		if (extension != null) {
			realExt = EXTENSION_SEPARATOR + extension;
		}
		
		// Only the text after the last dot is replaced: "a.tar.gz" with "zip" gives "a.tar.zip",
		// and a null extension turns "a.xml" into "a".
		int index = name.lastIndexOf(EXTENSION_SEPARATOR);
		if (index == -1) {
			return name + realExt;
		}
		
		return name.substring(0, index) + realExt;
	}
	
	/**
	 * Only direct children of the directory are checked, and a name must match the whole pattern.
	 * A path that is missing or not a directory yields an empty list. Matching files that cannot
	 * be opened as zips add nothing.
	 */
	public static Collection<URI> getResourcesFromArchive(String archiveDirectoryPath, Pattern archiveNamePattern, Pattern resourceNamePattern) {
		
		List<URI> retval = new ArrayList<>();
		
		File directory = new File(archiveDirectoryPath);
		if (!directory.isDirectory()) {
			return retval;
		}
		
		for (File archive : directory.listFiles()) {
			final Matcher matchArchiveFile = archiveNamePattern.matcher(archive.getName());
			boolean matches = matchArchiveFile.matches();
			if (matches) {
				Collection<URI> archiveResources = getResourcesFromArchiveFile(archive, resourceNamePattern);
				retval.addAll(archiveResources);
			}
		}
		
		return retval;
	}

	private static Collection<URI> getResourcesFromArchiveFile(File file, Pattern resourceNamePattern) {
		List<URI> retval = new ArrayList<>();
		ZipFile zf = null;
		try {
			zf = new ZipFile(file);
			Enumeration<? extends ZipEntry> e = zf.entries();
			while (e.hasMoreElements()) {
			    ZipEntry ze = e.nextElement();
			    String fileName = ze.getName();
			    final Matcher resourceMatcher = resourceNamePattern.matcher(fileName);
			    
			    if (resourceMatcher.matches()) {
					String strURI = "archive:" + file.toPath().toAbsolutePath().toUri() + archiveInternalSeparator + fileName; //$NON-NLS-1$
					URI uri = URI.createURI(strURI);
					retval.add(uri);
			    }
			}
			return retval;
		} catch (IOException e) {
			EcorePlugin.INSTANCE.log(e.getLocalizedMessage());
		}finally {
			if (zf != null) {
				try {
					zf.close();
				} catch (IOException e) {
					// can be ignored
				}
			}
		}
		
		return Collections.emptyList();
	}
	
	/**
	 * Walks the tree recursively and matches only the file name, not its path, against the whole
	 * pattern. An IOException ends the walk silently but keeps the URIs already found. A missing
	 * path yields an empty list.
	 */
	public static Collection<URI> getAllInternalResources(String folderPath, Pattern resourceNamePattern) {
		List<URI> retval = new ArrayList<>();
		
		File path = new File(folderPath);
		if (path.exists()) {
			SimpleFileVisitor<java.nio.file.Path> visitor = new SimpleFileVisitor<java.nio.file.Path>() {
		    	
		        @Override
		        public FileVisitResult visitFile(java.nio.file.Path file, BasicFileAttributes attrs) throws IOException {
		            final String fileName = file.toFile().getName();
					final Matcher resourceMatcher = resourceNamePattern.matcher(fileName);
					boolean matches = resourceMatcher.matches();
					if (matches) {
						// toUri yields an absolute, percent-encoded file: URI, which is parsed as
						// an EMF URI.
						String strUri = file.toAbsolutePath().toUri().toString();
						URI uri = URI.createURI(strUri);
						retval.add(uri);
					}
					return FileVisitResult.CONTINUE;
		        }
			};
			try {
				Files.walkFileTree(path.toPath(), visitor);
			} catch (IOException e) {
				// can be ignored
			}
		}
		
		return retval;
	}

	
	/**
	 * Compare two objects based on their containing resource. If both resources resolve to
	 * the same absolute path, this method returns {@code true}, otherwise {@code false}.
	 * 
	 * @param obj1 the first object
	 * @param obj2 the second object
	 * 
	 * @return {@code true} if both object exists in the same absolute path, otherwise {@code false}
	 */
	public static boolean compareByAbsolutePath(EObject obj1, EObject obj2) {
		if (obj1 != null && obj2 != null) {
			Resource eResource1 = obj1.eResource();
			Resource eResource2 = obj2.eResource();
			
			if(eResource1 != null && eResource2 != null) {
				
				URI uri1 = eResource1.getURI();
				URI uri2 = eResource2.getURI();
				
				if(uri1 != null && uri2 != null) {
					
					// Raw resource URIs are used here, not normalized ones. getPath gives null for
					// schemes other than platform, file and s32ds, so such objects compare as
					// false.
					IPath path1 = getPath(uri1);
					IPath path2 = getPath(uri2);
					
					if (path1 != null && path2 != null) {
						// toFile and getAbsolutePath work on the path text alone, without a
						// workspace lookup.
						String absolutePath1 = path1.toFile().getAbsolutePath();
						String absolutePath2 = path2.toFile().getAbsolutePath();
						
						if (absolutePath1 != null && absolutePath2 != null) {
							return absolutePath1.equals(absolutePath2);
						}
						
					}
				}
			}
		}
		// do not satisfy null values
		return false;	
	}
}
