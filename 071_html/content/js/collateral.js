// Fills the collateral pages from the JSON of the collateral server.
function param(name) {
	return new URLSearchParams(location.search).get(name);
}

// GET path (with "?id&_=time" when an id is given) and pass the parsed JSON on.
function getJson(path, id, done) {
	fetch(id === undefined ? path : path + '?' + id + '&_=' + Date.now())
		.then(function (r) { return r.json(); }).then(done);
}

function anchor(text, href) {
	var a = document.createElement('a');
	a.textContent = text;
	a.href = href;
	return a;
}

// A resource link; intro URLs are run by the IDE through /resource.
function resourceLink(res) {
	var a = anchor(res.name, res.uriLink || '#');
	if (res.uriLink && res.uriLink.indexOf('http://org.eclipse.ui.intro/') === 0) {
		a.onclick = function () {
			fetch('/resource?' + res.uriLink + '&_=' + Date.now());
			return false;
		};
	}
	return a;
}

function list(parent, items, render) {
	var ul = document.createElement('ul');
	items.forEach(function (item) {
		var li = document.createElement('li');
		li.appendChild(render(item));
		ul.appendChild(li);
	});
	parent.appendChild(ul);
}

function section(parent, title, href, resources) {
	var h2 = document.createElement('h2');
	h2.appendChild(href ? anchor(title, href) : document.createTextNode(title));
	parent.appendChild(h2);
	list(parent, resources, resourceLink);
}

document.addEventListener('DOMContentLoaded', function () {
	var el;
	if ((el = document.getElementById('tags'))) {
		getJson('/tags', undefined, function (tags) {
			tags.forEach(function (t) { section(el, t.name, '/?page=resources&category=' + t.id, t.resources); });
		});
	}
	if ((el = document.getElementById('packages'))) {
		getJson('/packages', undefined, function (packs) {
			list(el, packs, function (p) { return anchor(p.name, '/?page=package-overview&package=' + p.id); });
		});
	}
	if ((el = document.getElementById('pack'))) {
		getJson('/pack', param('package'), function (pack) {
			if (!pack) {
				el.textContent = 'Unknown package.';
				return;
			}
			document.getElementById('pack-name').textContent = pack.name;
			pack.resources.forEach(function (t) { section(el, t.name, null, t.resources); });
		});
	}
	if ((el = document.getElementById('resources'))) {
		getJson('/resourceByTag', param('category'), function (resources) { list(el, resources, resourceLink); });
	}
});
